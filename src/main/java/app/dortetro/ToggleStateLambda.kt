package app.dortetro

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.s_2

class ToggleStateLambda(
    private val expandedState: MutableState<Boolean>,
    private val constraintSet: s_2
) : () -> Unit {
    override fun invoke() {
        expandedState.value = !expandedState.value
        // This is set on every toggle, whichever way the value flipped.
        constraintSet.d = true
    }
}
