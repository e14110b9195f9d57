package androidx.compose.ui.text

import geometry.Rect

interface SpanEquivalence {

    fun areEquivalent(first: Rect, second: Rect): Boolean

    /**
     * Shared instances, so callers pick lenient or strict comparison without allocating.
     */
    object Presets {
        @JvmField
        val lenient = LenientSpanEquivalence()

        @JvmField
        val strict = StrictSpanEquivalence()
    }
}
