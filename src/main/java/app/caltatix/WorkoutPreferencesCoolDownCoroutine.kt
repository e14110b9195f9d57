/*
 * Captures enabled at creation, so the returned block always passes that value to
 * coolDownToggle.handler.
 */
package app.caltatix

import app.dagger.factories.WorkoutState
import kotlinx.coroutines.CoroutineScope

internal fun workoutPreferencesCoolDownCoroutine(
  state: WorkoutState,
  enabled: Boolean
): suspend CoroutineScope.() -> Unit = {
  state.coolDownToggle.handler(enabled)
}
