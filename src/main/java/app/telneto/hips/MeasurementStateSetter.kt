package app.telneto.hips

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates

/**
 * Sets [state] to true once the measured element has been positioned.
 */
class MeasurementStateSetter(private val state: MutableState<Boolean>) : (LayoutCoordinates) -> Unit {
    /**
     * This runs on every positioning pass. Writing true again leaves the value unchanged, so the
     * flag flips only once.
     */
    override fun invoke(coordinates: LayoutCoordinates) {
        state.value = true
    }
}
