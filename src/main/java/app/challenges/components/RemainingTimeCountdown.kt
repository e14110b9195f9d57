/*
 * Updates a Compose state with the time left until endTime, clamped at zero, once per second; it
 * returns when zero is reached or stops when its coroutine is cancelled.
 */
package app.challenges.components

import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.delay
import androidx.compose.runtime.MutableState

suspend fun RemainingTimeCountdown(endTime: Instant, remainingState: MutableState<Duration>) {
    while (true) {
        remainingState.value =
            Duration.between(Instant.now(), endTime).coerceAtLeast(
                Duration.ZERO
            )
        if (remainingState.value.isZero || remainingState.value.isNegative) return
        delay(1000L)
    }
}
