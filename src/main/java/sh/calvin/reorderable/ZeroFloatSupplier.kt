/*
 * Singleton function object that returns 0f each time it is invoked.
 */
package sh.calvin.reorderable

internal object ZeroFloatSupplier : () -> Float {
    override fun invoke() = 0f
}
