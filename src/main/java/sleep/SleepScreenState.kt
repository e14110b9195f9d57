package sleep

import java.time.Duration

/** State of the sleep metrics: Initial, Unavailable, or Supported with the goal and its data. */
sealed class SleepScreenState {
    data object Initial : SleepScreenState()

    data object Unavailable : SleepScreenState()

    data class Supported(val sleepGoal: Duration, val dataState: DataState2) : SleepScreenState()
}
