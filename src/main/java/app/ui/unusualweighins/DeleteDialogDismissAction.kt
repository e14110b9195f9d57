package app.ui.unusualweighins

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The delete dialog's cancel button: hides the dialog and sends that the weigh-ins are kept. */
internal class DeleteDialogDismissAction(
    private val scope: CoroutineScope,
    private val viewState: UnusualRenreLorViewState,
    private val showDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showDialog.value = false
        scope.launch { viewState.deleteAllConfirmResult.action(false) }
    }
}
