/*
 * Shows a day, hour and minute countdown to a start time. RemainingTimeCountdown runs inside
 * produceState and pushes each new remaining Duration into state, which starts at zero. Each
 * update recomposes the row, splits the duration into whole units and hands them as strings to
 * CountdownText.
 */
package app.challenges.components

import dev.chrisbanes.haze.HazeState as ActionHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import java.time.Duration
import java.time.OffsetDateTime

@Composable
fun UpcomingStateRow(
    startDateTime: OffsetDateTime,
    currentDateTime: OffsetDateTime,
    actionHandler: ActionHandler?,
    modifier: Modifier
) {
    // The keyed remember keeps the Instant stable across recompositions, so the produceState key
    // changes, and its countdown restarts, only when startDateTime changes.
    val startInstant = remember(startDateTime) { startDateTime.toInstant() }

    // Until the first duration arrives, the row shows 0 days, 0 hours and 0 minutes.
    val durationState = produceState(
        initialValue = Duration.ZERO,
        key1 = startInstant
    ) {
        RemainingTimeCountdown(startInstant) { duration ->
            value = duration
        }
    }

    val totalRemainingTime = durationState.value
    // For 1 day 3 h 25 min 40 s: days is 1, toHours 27 % 24 gives 3, and toMinutes 1645 % 60 gives
    // 25. Seconds are dropped.
    val days = totalRemainingTime.toDays()
    val hours = totalRemainingTime.toHours() % 24
    val minutes = totalRemainingTime.toMinutes() % 60

    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // The numbers are plain decimal strings with no zero padding, so five minutes is shown as
        // "5".
        CountdownText.renderCountdown(
            days = days.toString(),
            hours = hours.toString(),
            minutes = minutes.toString(),
            actionHandler = actionHandler,
            modifier = modifier.fillMaxWidth()
        )
    }
}
