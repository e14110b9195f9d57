/*
 * Chooses the title and message string resources with exhaustive whens over the six
 * ScaleConnectionError values, then wraps each screen callback in an ActionFlow with a null first
 * argument. Button visibility comes from membership in the mapper's recoverableErrors and
 * impossibleErrors sets, so an error in both sets shows both buttons and an error in neither shows
 * none. Most callbacks delegate to a step object built over the mapper, and some also capture the
 * error; the viewed event and the two enable results dispatch directly.
 */
package app.scale.connecterror

import actions.ActionFlow
import app.chat.factory.GlobalState
import app.scale.action.ScaleAction
import com.jalvivo.obvibex.reduxcore.scale.utils.ScaleConnectionError
import com.jalvivo.workoutme.R
import scale.viewstate.ClearScaleErrorLambda
import scale.viewstate.ConnectionErrorAlternateUpdate
import scale.viewstate.ConnectionErrorHelpSourceUpdate
import scale.viewstate.ConnectionHelpUpdate
import scale.viewstate.ScaleConnectionErrorDispatchStep
import scale.viewstate.ScaleConnectionErrorMapper
import scale.viewstate.ScaleConnectionErrorMapperContinuation
import scale.viewstate.ScaleConnectionErrorMapperContinuationFour
import scale.viewstate.ScaleConnectionErrorMapperContinuationThree
import scale.viewstate.ScaleConnectionErrorSuspendFunction

/**
 * The scale connection error screen's view state for one error: its title and message, try again
 * for the recoverable errors and contact support for the impossible ones, and each callback the
 * mapper's step of scale.viewstate that dispatches its action. The state itself is not read.
 */
internal fun ScaleConnectionErrorMapper.mapToViewState(
    @Suppress("UNUSED_PARAMETER") state: GlobalState,
    error: ScaleConnectionError,
): ScaleConnectionErrorViewState {
    // Every lambda below reaches the dispatcher and the localization provider through this
    // captured reference.
    val mapper = this
    // The when has no else branch, so adding a ScaleConnectionError value stops compilation here
    // until it gets a title.
    val titleResId = when (error) {
        ScaleConnectionError.DEVICE_NOT_FOUND -> R.string.scale_connection_error_device_not_found_title
        ScaleConnectionError.CONNECTION_FAILED -> R.string.scale_connection_error_connection_failed_title
        ScaleConnectionError.BLUETOOTH_DISABLED -> R.string.scale_connection_error_bluetooth_disabled_title
        ScaleConnectionError.ACTIVATION_FAILED -> R.string.scale_connection_error_activation_failed_title
        ScaleConnectionError.ACTIVATION_IMPOSSIBLE -> R.string.scale_connection_error_activation_impossible_title
        ScaleConnectionError.ALREADY_ACTIVATED -> R.string.scale_connection_error_already_activated_title
    }
    // These are the same cases as the title. For example, ALREADY_ACTIVATED selects the
    // already-activated title and message as a pair.
    val messageResId = when (error) {
        ScaleConnectionError.DEVICE_NOT_FOUND -> R.string.scale_connection_error_device_not_found_message
        ScaleConnectionError.CONNECTION_FAILED -> R.string.scale_connection_error_connection_failed_message
        ScaleConnectionError.BLUETOOTH_DISABLED -> R.string.scale_connection_error_bluetooth_disabled_message
        ScaleConnectionError.ACTIVATION_FAILED -> R.string.scale_connection_error_activation_failed_message
        ScaleConnectionError.ACTIVATION_IMPOSSIBLE -> R.string.scale_connection_error_activation_impossible_message
        ScaleConnectionError.ALREADY_ACTIVATED -> R.string.scale_connection_error_already_activated_message
    }
    // A new set of lambdas is built on every call, so the callbacks for one error are never shared
    // with another. The two enable results forward the Boolean they receive unchanged.
    return ScaleConnectionErrorViewState(
        screenViewed = ActionFlow<suspend () -> Unit>(null) {
            // The message resource is turned into text only when the screen reports being viewed,
            // so the event carries the error together with the resolved message string.
            mapper.actionDispatcher.dispatch(
                ScaleAction.ScaleConnectionFailViewed(error, mapper.localizationProvider.getString(messageResId)),
            )
        },
        titleResId = titleResId,
        messageResId = messageResId,
        isTryAgainButtonVisible = error in ScaleConnectionErrorMapper.recoverableErrors,
        isContactSupportButtonVisible = error in ScaleConnectionErrorMapper.impossibleErrors,
        tryAgainClicked = ActionFlow<suspend () -> Unit>(null) { ScaleConnectionErrorMapperContinuation(mapper, error)() },
        contactSupportClicked = ActionFlow<suspend () -> Unit>(null) { ScaleConnectionErrorMapperContinuationThree(mapper, error)() },
        backClicked = ActionFlow<suspend () -> Unit>(null) { ScaleConnectionErrorMapperContinuationFour(mapper)() },
        openConnectHelpDialogClicked = ActionFlow<suspend () -> Unit>(null) { ConnectionErrorHelpSourceUpdate(mapper, error)() },
        closeConnectHelpDialogClicked = ActionFlow<suspend () -> Unit>(null) { ScaleConnectionErrorSuspendFunction(mapper)() },
        openSupportClicked = ActionFlow<suspend () -> Unit>(null) { ConnectionHelpUpdate(mapper)() },
        openUserManualClicked = ActionFlow<suspend () -> Unit>(null) { ConnectionErrorAlternateUpdate(mapper)() },
        bluetoothEnableRequested = ActionFlow<suspend () -> Unit>(null) { ScaleConnectionErrorDispatchStep(mapper)() },
        locationEnableRequested = ActionFlow<suspend () -> Unit>(null) { ClearScaleErrorLambda(mapper)() },
        bluetoothEnableResult = ActionFlow<suspend (Boolean) -> Unit>(null) { enabled ->
            mapper.actionDispatcher.dispatch(ScaleAction.BluetoothEnableResult(enabled))
        },
        locationEnableResult = ActionFlow<suspend (Boolean) -> Unit>(null) { enabled ->
            mapper.actionDispatcher.dispatch(ScaleAction.LocationEnableResult(enabled))
        },
    )
}
