/*
 * When the source time, truncated to minutes, has reached the state's time, sets the state's hour
 * and minute to fifteen minutes later and scrolls its date view to that day.
 */
package bracelets.debug.healthmetrics

import app.ui.screens2.DateTimeState
import kotlinx.coroutines.CoroutineScope
import java.time.temporal.ChronoUnit

class MockTimeSyncCoroutine(
    val timeSource: DateTimeState,
    val state: DateTimeState,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        val currentTime = timeSource.toLocalDateTime().truncatedTo(ChronoUnit.MINUTES)
        val lastTime = state.toLocalDateTime().truncatedTo(ChronoUnit.MINUTES)
        // Keeps the mocked time ahead of the source time
        if (currentTime >= lastTime) {
            val newTime = currentTime.plusMinutes(15L)
            val pickerTemp = state.timeDerived.value
                .copy(hour = newTime.hour, minute = newTime.minute)
            state.setTime(pickerTemp)
            // Day of month is 1-based and the scroll index is 0-based, so the 15th scrolls to
            // index 14.
            state.dateDerived.value.scrollToDay(newTime.dayOfMonth - 1)
        }
    }
}
