/*
 * Callable type whose invoke operator takes no arguments and returns R.
 */
package functions

interface NullaryFunction<out R> : Function<R> {
    operator fun invoke(): R
}
