package errors

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import auth.events.RegistrationStatus
import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHostState
import com.jalvivo.obvibex.designsystem.molecule.popup.SnackbarEffect
import com.jalvivo.obvibex.reduxcore.auth.AuthErrorType
import com.jalvivo.workoutme.R

/**
 * Shows an auth request's error as a snackbar: the no-connection message for a network failure,
 * the generic one for any other. Each new error instance shows again.
 */
@Composable
fun PopupHostState.ShowSnackbarMessage(error: RegistrationStatus.RegistrationError) {
    if (error.type == AuthErrorType.NETWORK) {
        SnackbarEffect(
            popupHostState = this,
            title = stringResource(R.string.network_title_no_connection),
            description = stringResource(R.string.network_description_no_connection),
            timeStamp = error,
        )
    } else {
        SnackbarEffect(
            popupHostState = this,
            title = stringResource(R.string.auth_error_generic_title),
            timeStamp = error,
        )
    }
}
