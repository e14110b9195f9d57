/*
 * Flips an expanded flag and marks the inline constraint set as known dirty, so it is flagged as
 * needing its constraints rebuilt.
 */
package trainings.collection

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

private class ToggleExpandAction(
    private val expandedState: MutableState<Boolean>,
    private val layoutState: ConstraintSetForInlineDsl
) : Function0<Unit> {
    override fun invoke() {
        expandedState.value = !expandedState.value
        layoutState.knownDirty = true
    }
}
