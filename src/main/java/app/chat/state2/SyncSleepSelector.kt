/*
 * Dispatches on id. Id 0 returns true only when the assigned hardware is in LoadedState and
 * hasBandConfig is set. Any other id, negatives included, returns a SleepData's month.
 */
package app.chat.state2

import app.chat.factory.GlobalState
import com.renrilin.ukprotocollibary.model.sleep.SleepData
import hardware.state.AssignedHardwareState

// One class serving two functions, chosen by id.
class SyncSleepSelector(
    val id: Int,
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (id) {
        0 -> {
            val globalState = arg as GlobalState
            globalState.hardwareState.assignedHardwareState is AssignedHardwareState.LoadedState &&
                globalState.hardwareState.hasBandConfig
        }
        else -> {
            val data = arg as SleepData
            data.month
        }
    }
}
