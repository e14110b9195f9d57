package app.actions

import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState

class FirmwareUpdateAutoCheck(val updateState: UpdateState, val showSheet: MutableState<Boolean>, val inProgress: MutableState<Boolean>) : suspend (CoroutineScope) -> Unit {
    /**
     * Both flags are read once per call, and nothing here waits for either to change.
     */
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Runs the state's action while one of the sheets is visible
        if (showSheet.value || inProgress.value) {
            updateState.sheetShownAction.handler()
        }
    }
}
