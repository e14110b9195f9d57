/*
 * Crossfade between animated contents: the incoming content fades in while the outgoing one fades
 * out, and the scope argument plays no part.
 */
package app.workout.distance

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith

object WelneNixTransitionSpec : (AnimatedContentTransitionScope<*>) -> ContentTransform {

    override fun invoke(scope: AnimatedContentTransitionScope<*>): ContentTransform {
        // Both fades last 600 ms, but the fade-out starts 100 ms later, so the whole change ends
        // at 700 ms.
        return fadeIn(animationSpec = tween(600)) togetherWith fadeOut(
            animationSpec = tween(
                durationMillis = 600,
                delayMillis = 100,
            )
        )
    }
}
