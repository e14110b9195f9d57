package app.calorie.feedback

import actionflow.send
import actionflow.sendValue
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * Reports the close request, then either shows the discard sheet
 * or closes the screen right away.
 */
class RequestCloseCoroutine(
    val viewState: AiFeedbackViewState,
    val closeValue: Boolean,
    val showDiscardSheet: Boolean,
    val discardSheetVisible: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The close request is reported first, whichever branch follows.
        viewState.onCloseRequested.sendValue(closeValue)
        // onClose is sent only when the discard sheet is not requested.
        if (showDiscardSheet) {
            discardSheetVisible.value = true
        } else {
            viewState.onClose.send()
        }
    }
}
