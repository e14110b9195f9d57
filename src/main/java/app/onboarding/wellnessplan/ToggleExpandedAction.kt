package app.onboarding.wellnessplan

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

/**
 * Used as a plain callback; each call inverts expanded, so two calls restore it.
 */
internal class ToggleExpandedAction(
    val expanded: MutableState<Boolean>,
    val constraintSet: ConstraintSetForInlineDsl) : () -> Unit {
    override fun invoke() {
        // Flipping the state requests a new measurement; the constraint set is marked dirty
        val mutableStateOf = !expanded.value
        expanded.value = mutableStateOf
        constraintSet.d = true
    }
}
