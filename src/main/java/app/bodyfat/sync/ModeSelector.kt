/*
 * Selects the assigned hardware state that keys the body fat reset handler.
 */
package app.bodyfat.sync

import app.chat.factory.GlobalState
import hardware.state.AssignedHardwareState

internal val ModeSelector: (GlobalState) -> AssignedHardwareState =
    { globalState ->
        globalState.hardwareState.assignedHardwareState
    }
