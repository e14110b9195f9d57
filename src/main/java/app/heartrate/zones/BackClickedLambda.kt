package app.heartrate.zones

import kotlinx.coroutines.CoroutineScope

// Runs the back-click action held by the state
public class BackClickedLambda(
  private val available: HeartRateZonesState.Available,
) : suspend (CoroutineScope) -> Unit {
  /**
   * The scope is ignored, and the worker runs in the caller's coroutine.
   */
  override suspend fun invoke(scope: CoroutineScope): Unit = available.backClicked.action.invoke()
}
