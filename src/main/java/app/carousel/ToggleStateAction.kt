package app.carousel

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

class ToggleStateAction(
    val state: MutableState<Boolean>,
    val holder: ConstraintSetForInlineDsl,
    val kind: Int,
) : () -> Unit {
    // Every kind does the same: flip the state and flag the holder.
    override fun invoke() {
        // Reads the current value, so repeated calls alternate true and false.
        state.value = !state.value
        holder.d = true
    }
}
