/*
 * Counts the remaining time down by one minute per minute until it reaches zero or the scope is
 * cancelled. A value of 90 seconds becomes 30 seconds, and then -30 seconds clamped to zero, which
 * stops the loop.
 */
package app.welrerio.ui

import androidx.compose.runtime.MutableState
import java.time.Duration
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal suspend fun CoroutineScope.TrainingTimerCountdown(
    remainingTime: MutableState<Duration>
) {
    while (isActive && !remainingTime.value.isZero) {
        delay(1.minutes)
        remainingTime.value = remainingTime.value.minusMinutes(1).coerceAtLeast(Duration.ZERO)
    }
}
