package app.ui.unusualweighins

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The delete dialog's confirm button: hides the dialog and sends a confirmed deletion. */
internal class DeleteDialogConfirmAction(
    private val scope: CoroutineScope,
    private val viewState: UnusualRenreLorViewState,
    private val showDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showDialog.value = false
        scope.launch { viewState.deleteAllConfirmResult.action(true) }
    }
}
