/*
 * Compares two values by reference identity (===), not by equals.
 */
package app.miberio.dsl

class SameReferenceCheck<T>: (T, T) -> Boolean {
    override fun invoke(old: T, new: T): Boolean =
        old === new
}
