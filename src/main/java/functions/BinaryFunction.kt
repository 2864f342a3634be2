/*
 * Callable type whose invoke operator takes two contravariant arguments and returns R.
 */
package functions

interface BinaryFunction<in P1, in P2, out R> : Function<R> {
    operator fun invoke(p1: P1, p2: P2): R
}
