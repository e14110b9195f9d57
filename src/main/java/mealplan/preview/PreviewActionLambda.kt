/*
 * Holds two small callable wrappers. One turns an activity result into a launched
 * LocationEnableRequestCoroutine, and the other passes a stored payload to an ActionHandler.
 */
package mealplan.preview

import androidx.activity.result.ActivityResult
import app.redux.ActionHandler
import app.redux.ActionPayload
import app.scale.connecterror.LocationEnableRequestCoroutine
import app.scale.connecterror.ScaleConnectionErrorViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LocationEnableResultLambda(
  private val coroutineScope: CoroutineScope,
  private val viewState: ScaleConnectionErrorViewState,
) {
  operator fun invoke(result: ActivityResult) {
    // Returns as soon as the coroutine is launched. The result is processed later in the given
    // scope, not by the caller.
    coroutineScope.launch(block = LocationEnableRequestCoroutine(viewState, result))
  }
}

class HandleActionLambda(
  private val actionHandler: ActionHandler,
  private val actionPayload: ActionPayload,
) {
  /**
   * Suspends until handle finishes and returns whatever it returns.
   */
  suspend operator fun invoke() =
    actionHandler.handle(actionPayload)
}
