/*
 * Shows the error screen for a FensaRiaViewState.Error. Through the popup host it shows a snackbar
 * with the unknown-error text and a checkbox icon, and below it an ErrorState view whose retry
 * callback is built from the coroutine scope and the state.
 */
package app.companion.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.ui.compose7.SectionCallback
import app.error2.ErrorState
import androidx.compose.ui.res.stringResource
import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHostState
import com.jalvivo.obvibex.designsystem.molecule.popup.SnackbarEffect
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope

class FensaRiaErrorPopup(
    private val popupConfig: PopupHostState,
    private val state: FensaRiaViewState,
    private val scope: CoroutineScope,
) {

    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        // The title is resolved from a string resource, so it follows the device's locale.
        SnackbarEffect(
            popupHostState = popupConfig,
            title = stringResource(R.string.manage_your_data_withdraw_popup_unknown_error),
            iconRes = R.drawable.ic_checkbox_fill,
        )

        // Precondition: state must be FensaRiaViewState.Error, or the cast throws
        // ClassCastException. The callback is rebuilt when scope or state changes.
        ErrorState(
            errorType = (state as FensaRiaViewState.Error).errorType,
            onRetry = remember(scope, state) { SectionCallback(2, scope, state) },
        )
    }
}
