/*
 * Supplies the transition for an AnimatedContent keyed by a String: incoming content slides up
 * into the container over 250 ms while outgoing content slides up and out over 200 ms, both
 * starting together.
 */
package app.challenge.ui

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.togetherWith

public class ChallengeContentTransition : (AnimatedContentTransitionScope<String>) -> ContentTransform {
    override fun invoke(animatedContentScope: AnimatedContentTransitionScope<String>): ContentTransform {
        // The exit ends 50 ms before the enter.
        return animatedContentScope.slideIntoContainer(
            towards = AnimatedContentTransitionScope.SlideDirection.Up,
            animationSpec = tween(durationMillis = 250)
        ) togetherWith animatedContentScope.slideOutOfContainer(
            towards = AnimatedContentTransitionScope.SlideDirection.Up,
            animationSpec = tween(durationMillis = 200)
        )
    }
}
