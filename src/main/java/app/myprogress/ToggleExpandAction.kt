package app.myprogress

import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.compose.runtime.MutableState

/**
 * Each call inverts the flag, so two calls restore its value.
 */
internal class ToggleExpandAction(
    private val state: MutableState<Boolean>,
    private val layoutState: ConstraintSetForInlineDsl
) : () -> Unit {
    override fun invoke() {
        // Flip the flag to request a remeasure and mark the constraint set as dirty
        state.value = !state.value
        layoutState.d = true
    }
}
