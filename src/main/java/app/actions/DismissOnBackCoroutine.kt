package app.actions

import kotlinx.coroutines.CoroutineScope
import app.compose.scope.v1_2

/**
 * Closes at most one layer per call in this order: main sheet, then confirmation, then the back
 * action, which is skipped while the update runs.
 */
class DismissOnBackCoroutine(val updateState: UpdateState, val showSheet: v1_2<Boolean>, val inProgress: v1_2<Boolean>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        if (isSheetShown(showSheet)) {
            showSheet.value = false
        } else if (inProgress.value) {
            inProgress.value = false
        } else if (updateState !is UpdateState.UpdateInProgress) {
            updateState.backAction.handler()
        }
    }
}
