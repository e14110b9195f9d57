/*
 * Advances an animation index modulo 3 every 1.2 seconds, looping until its coroutine is
 * cancelled.
 */
package app.workout.distance

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.delay

suspend fun metricAnimationLoop(animationState: MutableIntState) {
    delay(1_200)
    while (true) {
        // For example, 2 wraps back to 0.
        animationState.intValue = (animationState.intValue + 1) % 3
        delay(1_200)
    }
}
