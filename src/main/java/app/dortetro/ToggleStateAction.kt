package app.dortetro

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.s_2

class ToggleStateAction(
    val flagState: MutableState<Boolean>,
    val pagerState: s_2
) : Function0<Unit> {
    override fun invoke() {
        // Flips on each call, so two calls restore the value.
        flagState.value = flagState.value.not()
        pagerState.d = true
    }
}
