package app.actions

import kotlinx.coroutines.CoroutineScope
import app.compose.scope.v1_2

class FirmwareUpdateAutoCheck(val updateState: UpdateState, val showSheet: v1_2<Boolean>, val inProgress: v1_2<Boolean>) : suspend (CoroutineScope) -> Unit {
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
