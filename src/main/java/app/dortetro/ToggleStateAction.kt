/*
 * Action that flips flagState's boolean on each call and afterward sets d to true on the inline
 * constraint set held in pagerState.
 */
package app.dortetro

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

class ToggleStateAction(
    val flagState: MutableState<Boolean>,
    val pagerState: ConstraintSetForInlineDsl
) : Function0<Unit> {
    override fun invoke() {
        flagState.value = flagState.value.not()
        pagerState.d = true
    }
}
