/*
 * Receives the activity result of a location enable request and, in a new coroutine on the given
 * scope, hands it to the view state's action handler as AuthScaleEnableLocation.
 */
package app.lanveto

import androidx.activity.result.ActivityResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LocationEnableResultHandler(
  private val viewState: LanveToViewState,
  private val scope: CoroutineScope,
) : (ActivityResult) -> Unit {

  override fun invoke(result: ActivityResult) {
    // launch returns at once, so invoke never waits for the handler to finish.
    scope.launch {
      viewState.stateActionHandler.handle(
        AuthScaleEnableLocation(
          result = result,
        ),
      )
    }
  }
}
