/*
 * A composable error view for the chat. It shows a snackbar with a fixed error string and icon,
 * plus an error state whose retry reloads data in the given scope.
 */
package telneto.chat

import androidx.compose.runtime.Composable
import app.error2.ErrorState
import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHostState
import com.jalvivo.obvibex.designsystem.molecule.popup.SnackbarEffect
import com.jalvivo.workoutme.R
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
private fun ErrorPopupContent(popupState: PopupHostState, viewModel: ChatViewState, scope: CoroutineScope) {
    SnackbarEffect(
        popupState,
        stringResource(R.string.manage_your_data_withdraw_popup_unknown_error),
        R.drawable.ic_checkbox_fill,
    )
    ErrorState(
        (viewModel as ChatViewState.Error).type,
        onRetry = { scope.launch { viewModel.invokeReloadData() } },
    )
}
