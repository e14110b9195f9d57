/*
 * A static integer equality check, used for HapticPerformer's type matching.
 */
package app.haptics

object IntCompare {
    @JvmStatic
    fun areEqual(first: Int, second: Int): Boolean = first == second
}
