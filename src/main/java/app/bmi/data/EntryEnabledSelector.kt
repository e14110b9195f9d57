package app.bmi.data

import app.chat.factory.GlobalState
import hardware.state.AssignedHardwareState

// Selects the assigned hardware so the keyed side effect reruns whenever it changes.
object EntryEnabledSelector : (GlobalState) -> AssignedHardwareState {
    /**
     * FetchSupportEffect reruns each time this value changes and rechecks BMI support.
     */
    override fun invoke(globalState: GlobalState): AssignedHardwareState = globalState.hardwareState.assignedHardwareState
}
