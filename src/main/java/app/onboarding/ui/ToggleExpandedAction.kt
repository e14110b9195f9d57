/*
 * Toggles the expanded flag and marks the inline constraint set as dirty, so the constraint layout
 * re-evaluates its constraints for the new state.
 */
package app.onboarding.ui

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

internal class ToggleExpandedAction(
    private val state: MutableState<Boolean>,
    private val constraintState: ConstraintSetForInlineDsl,
) : () -> Unit {
    override fun invoke() {
        state.value = !state.value
        constraintState.knownDirty = true
    }
}
