/*
 * Flips the Boolean held in expandedState, then sets d on layoutState to true. The state must hold
 * a Boolean, or the cast throws ClassCastException.
 */
package app.dortetro

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

class ToggleExpanded(
    private val expandedState: MutableState<Any>,
    private val layoutState: ConstraintSetForInlineDsl,
) : () -> Unit {
    override fun invoke() {
        expandedState.value = !(expandedState.value as Boolean)
        layoutState.d = true
    }
}
