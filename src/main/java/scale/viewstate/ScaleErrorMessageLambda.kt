/*
 * Reports that a scale connection error was shown. It maps the error to a message resource,
 * resolves that text through the localization provider, and dispatches ScaleConnectionFailViewed
 * carrying both the error and the message.
 */
package scale.viewstate

import androidx.annotation.StringRes
import app.scale.action.ScaleAction
import com.jalvivo.obvibex.reduxcore.scale.utils.ScaleConnectionError
import com.jalvivo.workoutme.R

class ScaleErrorMessageLambda(
  val mapper: ScaleConnectionErrorMapper,
  val error: ScaleConnectionError,
) {
  suspend operator fun invoke() {
    val errorMessage = mapper.localizationProvider.getString(getErrorMessageRes(error))
    mapper.actionDispatcher.dispatch(
      ScaleAction.ScaleConnectionFailViewed(
        error = error,
        errorMessage = errorMessage
      )
    )
  }

  @StringRes
  private fun getErrorMessageRes(error: ScaleConnectionError): Int {
    // Several errors share one message: DeviceNotFound and NotConnected both give the
    // connection-failed text, and AuthenticationFailed and DeviceKillSwitchEnabled both give the
    // contact-support text.
    return when (error) {
      ScaleConnectionError.BluetoothPermissionRequired ->
        R.string.smart_scale_bluetooth_required_message

      ScaleConnectionError.DeviceNotFound,
      ScaleConnectionError.NotConnected -> R.string.smart_scale_connection_failed_message

      ScaleConnectionError.AuthenticationFailed,
      ScaleConnectionError.DeviceKillSwitchEnabled,
      -> R.string.smart_scale_contact_support_message

      ScaleConnectionError.AlreadyConnected ->
        R.string.smart_scale_already_connected_message
    }
  }
}
