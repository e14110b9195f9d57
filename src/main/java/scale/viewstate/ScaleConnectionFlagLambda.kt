/*
 * Forwards a Bluetooth enable result flag as one BluetoothEnableResult action through the error
 * mapper's dispatcher.
 */
package scale.viewstate

import app.scale.action.ScaleAction

class ScaleConnectionFlagLambda(
  val errorMapper: ScaleConnectionErrorMapper,
) {
  suspend operator fun invoke(flag: Boolean) {
    errorMapper.actionDispatcher.dispatch(ScaleAction.BluetoothEnableResult(flag))
  }
}
