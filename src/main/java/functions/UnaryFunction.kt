/*
 * Callable type whose invoke operator takes one contravariant argument and returns R.
 */
package functions

interface UnaryFunction<in P1, out R> : Function<R> {
    operator fun invoke(p1: P1): R
}
