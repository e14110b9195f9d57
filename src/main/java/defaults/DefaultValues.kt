/*
 * Holds a shared integer default of zero as a compile-time constant.
 */
package defaults

@Suppress("MagicNumber")
object DefaultValues {
    const val DEFAULT_VALUE = 0
}
