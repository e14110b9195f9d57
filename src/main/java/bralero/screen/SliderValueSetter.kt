package bralero.screen

import androidx.compose.runtime.MutableFloatState

/** Writes each received value into [state]. */
internal class SliderValueSetter(
    private val state: MutableFloatState,
) : (Float) -> Unit {
    /**
     * No clamping or rounding; the value is stored exactly as received.
     */
    override fun invoke(value: Float) {
        state.floatValue = value
    }
}
