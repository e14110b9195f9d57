package torsarex

import androidx.compose.runtime.MutableState

suspend fun ResetSleepPanelEffect(state: SleepPanelViewState, state2: MutableState<Boolean>) {
    state.clearDataClicked.action()
    // The flag is cleared only after the clear action has returned.
    state2.value = false
}
