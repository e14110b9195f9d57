/*
 * Handles a back press in priority order: it closes the main sheet if that is shown, otherwise it
 * closes the confirmation sheet, otherwise it calls the state's back handler unless an update is
 * running.
 */
package app.actions

import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState

class DismissOnBackCoroutine(val updateState: UpdateState, val showSheet: MutableState<Boolean>, val inProgress: MutableState<Boolean>) : suspend (CoroutineScope) -> Unit {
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
