package app.effects2

import app.chat.factory.GlobalState

/**
 * The assigned hardware, watched so that a change of the user's devices updates the metric's
 * availability.
 */
class AssignedHardwareSelector(val kind: Int) : (GlobalState) -> Any? {
    override fun invoke(state: GlobalState): Any? = state.hardwareState.assignedHardwareState
}
