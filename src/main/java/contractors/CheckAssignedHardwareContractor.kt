package contractors

import androidx.work.ListenableWorker
import app.chat.factory.GlobalStateMachine
import app.redux.ActionDispatcher
import hardware.intent.HardwareAction
import hardware.state.AssignedHardwareState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * The periodic worker's check of the user's assigned hardware: it asks the app's store to load it again and
 * answers when the load has ended: loaded, success; failed, a retry by WorkManager.
 */
class CheckAssignedHardwareContractor(
    private val globalStore: GlobalStateMachine,
    private val actionDispatcher: ActionDispatcher,
) {

    suspend fun check(): ListenableWorker.Result {
        actionDispatcher.dispatch(HardwareAction.LoadAssignedHardware)
        val assignedHardwareState = globalStore.state
            .map { it.hardwareState.assignedHardwareState }
            .first { it is AssignedHardwareState.Loaded || it is AssignedHardwareState.Error }
        return when (assignedHardwareState) {
            is AssignedHardwareState.Loaded -> ListenableWorker.Result.success()
            else -> ListenableWorker.Result.retry()
        }
    }
}
