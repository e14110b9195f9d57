/*
 * Compares two Int values with plain equality and returns the result.
 */
package androidx.compose.ui.text

fun intsEqual(value: Int, other: Int): Boolean {
    return value == other
}
