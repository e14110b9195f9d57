/*
 * Click handler that flips a Compose boolean state and, on every call, also sets d on the given
 * constraint set to true.
 */
package app.myprogress

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

internal class ToggleCheckedAction(
    private val checkedState: MutableState<Boolean>,
    private val constraintState: ConstraintSetForInlineDsl
) : Function0<Unit> {

    override fun invoke() {
        checkedState.value = !checkedState.value
        constraintState.d = true
    }
}
