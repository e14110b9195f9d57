package app.onboarding.wellnessplan

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.s_2

/**
 * Used as a plain callback; each call inverts expanded, so two calls restore it.
 */
class ToggleExpandedAction(
    val expanded: MutableState<Boolean>,
    val constraintSet: s_2) : () -> Unit {
    override fun invoke() {
        // Flipping the state requests a new measurement; the constraint set is marked dirty
        val mutableStateOf = !expanded.value
        expanded.value = mutableStateOf
        constraintSet.d = true
    }
}
