package app.myprogress

import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.compose.runtime.MutableState

/**
 * Same body as ToggleExpandAction: two calls leave the flag where it began.
 */
internal class ToggleCollapseAction(
    private val state: MutableState<Boolean>,
    private val layoutState: ConstraintSetForInlineDsl
) : () -> Unit {
    override fun invoke() {
        // Flip the flag to request a remeasure and mark the constraint set as dirty
        state.value = !state.value
        layoutState.d = true
    }
}
