package app.myprogress

import androidx.constraintlayout.compose.s_2
import app.compose.scope.v1_2

/**
 * Same body as ToggleExpandAction: two calls leave the flag where it began.
 */
class ToggleCollapseAction(
    private val state: v1_2<Boolean>,
    private val layoutState: s_2
) : () -> Unit {
    override fun invoke() {
        // Flip the flag to request a remeasure and mark the constraint set as dirty
        state.value = !state.value
        layoutState.d = true
    }
}
