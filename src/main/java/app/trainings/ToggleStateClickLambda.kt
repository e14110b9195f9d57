/*
 * Click handler that flips the boolean state and sets d to true on the inline constraint set on
 * every click.
 */
package app.trainings

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

internal class ToggleStateClickLambda(
    private val state: MutableState<Boolean>,
    private val constraintState: ConstraintSetForInlineDsl,
) : () -> Unit {
    override fun invoke() {
        state.value = !state.value
        constraintState.d = true
    }
}
