/*
 * Captures enabled at creation; the block passes that value to warmUpToggle.handler.
 */
package app.caltatix

import app.dagger.factories.WorkoutState
import kotlinx.coroutines.CoroutineScope

internal fun workoutPreferencesWarmUpCoroutine(
  state: WorkoutState,
  enabled: Boolean
): suspend CoroutineScope.() -> Unit = {
  state.warmUpToggle.handler(enabled)
}
