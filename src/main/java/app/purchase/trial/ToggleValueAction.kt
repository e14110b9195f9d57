/*
 * No-argument callback that flips the boolean state on every call, then sets the constraint set's
 * d to true.
 */
package app.purchase.trial

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

internal class ToggleValueAction(
    val state: MutableState<Boolean>,
    val constraintState: ConstraintSetForInlineDsl
) : Function0<Unit> {
    override fun invoke() {
        state.value = !state.value
        constraintState.d = true
    }
}
