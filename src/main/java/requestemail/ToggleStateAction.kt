/*
 * Callback that flips the boolean state, so its value changes on every call, and sets scope.d to
 * true each time.
 */
package requestemail

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

class ToggleStateAction(
    val state: MutableState<Boolean>,
    val scope: ConstraintSetForInlineDsl,
) : Function0<Unit> {
    override operator fun invoke() {
        state.value = !state.value
        scope.d = true
    }
}
