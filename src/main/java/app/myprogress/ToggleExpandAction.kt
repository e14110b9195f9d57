package app.myprogress

import androidx.constraintlayout.compose.s_2
import app.compose.scope.v1_2

/**
 * Each call inverts the flag, so two calls restore its value.
 */
class ToggleExpandAction(
    private val state: v1_2<Boolean>,
    private val layoutState: s_2
) : () -> Unit {
    override fun invoke() {
        // Flip the flag to request a remeasure and mark the constraint set as dirty
        state.value = !state.value
        layoutState.d = true
    }
}
