/*
 * Forwards a location enable result flag as one LocationEnableResult action through the error
 * mapper's dispatcher.
 */
package scale.viewstate

import app.scale.action.ScaleAction

class ScaleSwitchDispatchLambda(
  val errorMapper: ScaleConnectionErrorMapper,
) {
  suspend operator fun invoke(flag: Boolean) {
    errorMapper.actionDispatcher.dispatch(ScaleAction.LocationEnableResult(flag))
  }
}
