/*
 * Fills the help bottom sheet. The support and user-manual clicks launch their view-state actions
 * in the given scope. Closing first clears visibleState and then launches
 * ErrorScreenActionOneCoroutine.
 */
package app.scale.connecterror

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.ColumnScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import ui.toolbar.HelpScreenContent
import androidx.compose.runtime.MutableState

/**
 * visibleState is written before the coroutine starts, so the flag flips even if that coroutine
 * suspends or fails.
 */
@Composable
internal fun ColumnScope.ModalBottomSheetContent(
    scope: CoroutineScope,
    viewState: ScaleConnectionErrorViewState,
    visibleState: MutableState<Boolean>
) {
    // Only onClose receives visibleState. The other callbacks get just scope and viewState.
    HelpScreenContent(
        scope = scope,
        onContactSupportClick = { scope.launch { viewState.openSupportClicked.action() } },
        onUserManualClick = { scope.launch { viewState.openUserManualClicked.action() } },
        onCloseClick = { visibleState.value = false; scope.launch { ErrorScreenActionOneCoroutine(viewState).invoke() } }
    )
}
