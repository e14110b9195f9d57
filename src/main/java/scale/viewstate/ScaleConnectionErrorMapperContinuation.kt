/*
 * When invoked, picks a retry source from the stored connection error and dispatches
 * TryConnectAgainClicked with it.
 */
package scale.viewstate

import app.scale.action.ScaleAction
import com.jalvivo.obvibex.reduxcore.scale.utils.ScaleConnectRetrySource
import com.jalvivo.obvibex.reduxcore.scale.utils.ScaleConnectionError

class ScaleConnectionErrorMapperContinuation(val owner: ScaleConnectionErrorMapper,val error: ScaleConnectionError) {
    suspend operator fun invoke() {
        // Bluetooth disabled, device not found and connection failed give BLUETOOTH_OTHER_FAIL;
        // any other error gives CONTACT_SUPPORT_FAIL.
        val source = when (error) {
            ScaleConnectionError.BLUETOOTH_DISABLED,
            ScaleConnectionError.DEVICE_NOT_FOUND,
            ScaleConnectionError.CONNECTION_FAILED -> ScaleConnectRetrySource.BLUETOOTH_OTHER_FAIL

            else -> ScaleConnectRetrySource.CONTACT_SUPPORT_FAIL
        }
        owner.actionDispatcher.dispatch(ScaleAction.TryConnectAgainClicked(source))
    }
}
