/*
 * Adapts an activity result launcher into a plain function, so an intent sender request is
 * launched simply by calling it.
 */
package app.lanveto

import app.cache.state.IntentSenderParams
import androidx.activity.compose.ManagedActivityResultLauncher

internal class LaunchRequestHandler(
  private val actionHandler: ManagedActivityResultLauncher<IntentSenderParams, *>,
) : (IntentSenderParams) -> Unit {

  override fun invoke(request: IntentSenderParams) {
    actionHandler.launch(request)
  }
}
