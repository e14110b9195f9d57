/*
 * An immutable holder of six covariant values; the data class supplies equality, hashing and copy.
 */
package heartrate.util

data class Sextuple<out A, out B, out C, out D, out E, out F>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D,
    val fifth: E,
    val sixth: F,
) {
    /**
     * Labels the values a to f instead of using the property names.
     */
    override fun toString(): String =
        "Sextuple(a=$first, b=$second, c=$third, d=$fourth, e=$fifth, f=$sixth)"
}
