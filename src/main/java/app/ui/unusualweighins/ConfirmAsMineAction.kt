package app.ui.unusualweighins

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The "confirm as mine" button: sends the count the list opened with. */
internal class ConfirmAsMineAction(
    private val scope: CoroutineScope,
    private val viewState: UnusualRenreLorViewState,
    private val itemState: MutableState<Int>,
) : () -> Unit {
    override fun invoke() {
        scope.launch { viewState.confirmAsMineClicked.action(itemState.value) }
    }
}
