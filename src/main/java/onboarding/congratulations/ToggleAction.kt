package onboarding.congratulations

import androidx.compose.runtime.MutableState

/**
 * Lambda zum Umschalten des Zustands; setzt außerdem knownDirty der ConstraintSet
 */
class ToggleAction(
    val toggleState: MutableState<Boolean>,
    val constraintSetRef: androidx.constraintlayout.compose.ConstraintSetForInlineDsl
) : () -> Unit {
    override fun invoke() {
                // Flips on every call, so two calls restore the original value.
                toggleState.value = !toggleState.value
        // Set after the flip, and set to true on every call.
        constraintSetRef.knownDirty = true
           }
}
