/*
 * Declares a single read-only layoutId property that may be null.
 */
package androidx.compose.ui.layout

interface q_2 {
    val layoutId: Any?
}
