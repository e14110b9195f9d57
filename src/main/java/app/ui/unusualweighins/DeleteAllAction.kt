package app.ui.unusualweighins

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The "delete all" button: shows the confirmation dialog and sends the count the list opened with. */
internal class DeleteAllAction(
    private val scope: CoroutineScope,
    private val viewState: UnusualRenreLorViewState,
    private val showDialog: MutableState<Boolean>,
    private val itemState: MutableState<Int>,
) : () -> Unit {
    override fun invoke() {
        showDialog.value = true
        scope.launch { viewState.deleteAllClicked.action(itemState.value) }
    }
}
