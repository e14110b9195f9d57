package app.companion.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.error2.ErrorState
import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHostState
import com.jalvivo.obvibex.designsystem.molecule.popup.SnackbarEffect
import com.jalvivo.obvibex.domain.core.error.ErrorType
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope

/**
 * The business chat's error content inside the scaffold's padding: the error snackbar and the error
 * screen of errorType with its retry, as FensaRiaErrorPopup (its compiled form) draws them.
 */
@Composable
internal fun PaddingValues.ShowSnackbarMessage(
    popupHostState: PopupHostState,
    scope: CoroutineScope,
    errorType: ErrorType,
    onRetry: () -> Unit,
) {
    SnackbarEffect(
        popupHostState = popupHostState,
        title = stringResource(R.string.manage_your_data_withdraw_popup_unknown_error),
        iconRes = R.drawable.ic_checkbox_fill,
    )
    ErrorState(
        errorType = errorType,
        modifier = Modifier.padding(this),
        onRetry = onRetry,
    )
}
