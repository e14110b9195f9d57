package app.lanveto

import app.cache.state.IntentSenderParams
import app.launcher.ActionHandler

internal class LaunchRequestHandler(
  private val actionHandler: ActionHandler,
) : (IntentSenderParams) -> Unit {

  override fun invoke(request: IntentSenderParams) {
    // Passes the request straight through with no checks or changes.
    actionHandler.handle(value = request)
  }
}
