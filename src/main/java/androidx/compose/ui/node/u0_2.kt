/*
 * Declares a single read-only Boolean property, isValid, for implementers to supply.
 */
package androidx.compose.ui.node

interface u0_2 {
    val isValid: Boolean
}
