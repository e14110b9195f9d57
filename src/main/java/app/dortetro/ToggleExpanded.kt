package app.dortetro

import androidx.compose.runtime.MutableState

class ToggleExpanded(
    private val expandedState: MutableState<Any>,
    private val layoutState: androidx.constraintlayout.compose.s_2,
) : () -> Unit {
    override fun invoke() {
        // expandedState must hold a Boolean; any other value throws ClassCastException here.
        expandedState.value = !(expandedState.value as Boolean)
        layoutState.d = true
    }
}
