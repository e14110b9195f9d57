package app.debugpanel

import app.domain.model.TimeProvider
import app.domain.model.TimeSource
import app.redux.mocktime.MockCurrentTimeMiddleware
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Makes the debug panel's time actions act on the time override, which falls back to system time
 * only when no override is set.
 */
public class TimeFreezer(
    private val timeOverrider: TimeSource,
    private val timeProvider: TimeProvider,
) : MockCurrentTimeMiddleware {

    override fun freezeTime(days: Int) {
        // Use the overridden time if one is set, otherwise the current system time
        val currentTime = timeOverrider.getTimestamp() ?: timeProvider.getCurrentTimeMillis()

        // Keeps an existing override instead of jumping back to system time, moved on by the days.
        timeOverrider.setTime(currentTime + days.toDuration(DurationUnit.DAYS).inWholeMilliseconds)
    }

    override fun clearTime() {
        timeOverrider.clear()
    }

    override fun resetTime() {
        timeOverrider.reset()
    }

    override fun pauseTime() {
        timeOverrider.pause()
    }

    override fun stopTime() {
        timeOverrider.stop()
    }

    override fun setTime(time: Long) {
        // Sets the overridden clock to the given ms since the Unix epoch.
        timeOverrider.setTime(time)
    }
}
