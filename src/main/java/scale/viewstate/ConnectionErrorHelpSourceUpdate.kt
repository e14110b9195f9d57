/*
 * Maps the connection error fixed at construction to a help-dialog source, then dispatches
 * ScaleAction.OpenConnectHelpDialogClicked with that source through the error mapper's action
 * dispatcher.
 */
package scale.viewstate

import app.scale.action.ScaleAction
import com.jalvivo.obvibex.reduxcore.scale.utils.ScaleConnectHelpSource
import com.jalvivo.obvibex.reduxcore.scale.utils.ScaleConnectionError

class ConnectionErrorHelpSourceUpdate(
    private val mapper: ScaleConnectionErrorMapper,
    private val error: ScaleConnectionError,
) {

    operator suspend fun invoke() {
        // This when is an expression with no else branch, so it compiles only while it covers
        // every ScaleConnectionError value. Both activation errors share CONTACT_SUPPORT_FAIL, and
        // CONNECTION_FAILED, for example, yields NO_INTERNET_FAIL.
        val helpSource = when (error) {
                ScaleConnectionError.BLUETOOTH_DISABLED -> ScaleConnectHelpSource.BLUETOOTH_WARNING
                ScaleConnectionError.DEVICE_NOT_FOUND -> ScaleConnectHelpSource.BLUETOOTH_OTHER_FAIL
                ScaleConnectionError.CONNECTION_FAILED -> ScaleConnectHelpSource.NO_INTERNET_FAIL
                ScaleConnectionError.ACTIVATION_FAILED,
                ScaleConnectionError.ACTIVATION_IMPOSSIBLE -> ScaleConnectHelpSource.CONTACT_SUPPORT_FAIL
                ScaleConnectionError.ALREADY_ACTIVATED -> ScaleConnectHelpSource.ALREADY_CONNECTED_FAIL
            }
        mapper.actionDispatcher.dispatch(ScaleAction.OpenConnectHelpDialogClicked(helpSource))
    }
}
