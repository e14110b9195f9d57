/*
 * Dispatches LocationEnableRequested through the error mapper's dispatcher, taking no input.
 */
package scale.viewstate

import app.scale.action.ScaleAction

class ClearScaleErrorLambda(
  val mapper: ScaleConnectionErrorMapper
) {
  suspend operator fun invoke() {
    mapper.actionDispatcher.dispatch(ScaleAction.LocationEnableRequested)
  }
}
