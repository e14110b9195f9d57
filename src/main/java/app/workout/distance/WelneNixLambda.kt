/*
 * Implements one function type whose behaviour depends on kind, casting the untyped argument to
 * whatever the chosen branch expects. An argument of the wrong type throws ClassCastException, and
 * the caller must cast the returned Any? back.
 */
package app.workout.distance

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import com.jalvivo.obvibex.datatrainings.rest.models.history.InvalidEvent

// kind selects the body: 0 = content transition, 1 = keyframes, else = invalid event formatting
class WelneNixLambda(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            // The cast only checks the receiver type, and the result is a fade-in combined with a
            // fade-out.
            p1 as AnimatedContentTransitionScope<*>
            fadeIn() togetherWith fadeOut()
        }
        1 -> (p1 as KeyframesSpec.KeyframesSpecConfig<Float>).run {
            // holds at 0, rises to 1, holds, then falls back to 0
            durationMillis = 2800

            0f at 0 with LinearEasing
            0f at 200 with LinearEasing
            1f at 1400 with LinearEasing
            1f at 1600 with LinearEasing
            // Over 2800 ms, the value rises during 1200 ms (200 to 1400), holds for 200 ms, then
            // falls during 1200 ms (1600 to 2800).
            0f at durationMillis with LinearEasing
        }
        else -> {
            // Destructuring takes the event's first two components and joins them with a colon, so
            // components 7 and 3 give "7:3".
            val (eventId, code) = p1 as InvalidEvent
            "$eventId:$code"
        }
    }
}
