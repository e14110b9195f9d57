/*
 * Declares two Float getters, b and c, and an a() that returns false unless overridden.
 */
package androidx.compose.ui.text

interface i_2 {
    fun b(): Float

    fun c(): Float

    fun a(): Boolean = false
}
