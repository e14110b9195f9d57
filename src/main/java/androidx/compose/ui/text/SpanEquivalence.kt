/*
 * Compares two Rect values for equivalence. Presets holds one shared lenient and one shared strict
 * implementation.
 */
package androidx.compose.ui.text

import androidx.compose.ui.geometry.Rect

interface SpanEquivalence {

    fun areEquivalent(first: Rect, second: Rect): Boolean

    object Presets {
        @JvmField
        val lenient = LenientSpanEquivalence()

        @JvmField
        val strict = StrictSpanEquivalence()
    }
}
