/*
 * Three lambdas sit behind a kind switch. Kind 0 returns a Boolean readiness check over
 * GlobalState, and kind 1 returns the binding stage. Any other kind deletes every Device row
 * through SQLite and returns Unit.
 */
package app.effects3

import androidx.sqlite.SQLiteConnection
import app.binding.BindingStage
import app.chat.factory.GlobalState
import app.scale.status.isLoadingStopped
import hardware.state.HardwareState

class SessionStateAction(
    private val kind: Int
) : (Any?) -> Any? {

    override fun invoke(input: Any?): Any? = when (kind) {
        0 -> {
            val state = input as GlobalState
            val hardware = state.bindingState.hardware
            // The result is true only when all four conditions hold, checked left to right with
            // short-circuit. An inactive hardware returns false without checking the assignment,
            // the loading status or the stage.
            hardware.isActive &&
                    hardware.state is HardwareState.Assigned &&
                    isLoadingStopped(state.scaleState.scaleStatus) &&
                    state.bindingState.stage is BindingStage.Completed
        }
        1 -> (input as GlobalState).bindingState.stage
        else -> {
            val connection = input as SQLiteConnection
            val statement = connection.prepare("DELETE FROM Device")
            try {
                // Finally closes the statement whether step succeeds or throws.
                statement.step()
            } finally {
                statement.close()
            }
            Unit
        }
    }
}
