/*
 * Holds what the connection-error screen shows and triggers: two string resource IDs, two
 * button-visibility flags and one ActionFlow per event, whose action() the effects here call.
 */
package app.scale.connecterror

import androidx.annotation.StringRes
import actions.ActionFlow

/**
 * Every flow holds a no-argument suspend callback, except the two enable results, which receive a
 * Boolean outcome.
 */
data class ScaleConnectionErrorViewState(
    val screenViewed: ActionFlow<suspend () -> Unit>,
    @StringRes
    val titleResId: Int,
    @StringRes
    val messageResId: Int,
    val isTryAgainButtonVisible: Boolean,
    val isContactSupportButtonVisible: Boolean,
    val tryAgainClicked: ActionFlow<suspend () -> Unit>,
    val contactSupportClicked: ActionFlow<suspend () -> Unit>,
    val backClicked: ActionFlow<suspend () -> Unit>,
    val openConnectHelpDialogClicked: ActionFlow<suspend () -> Unit>,
    val closeConnectHelpDialogClicked: ActionFlow<suspend () -> Unit>,
    val openSupportClicked: ActionFlow<suspend () -> Unit>,
    val openUserManualClicked: ActionFlow<suspend () -> Unit>,
    val bluetoothEnableRequested: ActionFlow<suspend () -> Unit>,
    val locationEnableRequested: ActionFlow<suspend () -> Unit>,
    val bluetoothEnableResult: ActionFlow<suspend (Boolean) -> Unit>,
    val locationEnableResult: ActionFlow<suspend (Boolean) -> Unit>
)
