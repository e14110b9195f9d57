/*
 * Supplies the animated-content transition: new content fades in while old content fades out, both
 * over 300 ms.
 */
package app.mivoria

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith

class QuameVexContentTransform : (AnimatedContentTransitionScope<*>) -> ContentTransform {
    /**
     * The scope's initial and target states are ignored, so every switch uses the same crossfade.
     */
    override fun invoke(
        animatedContentScope: AnimatedContentTransitionScope<*>,
    ): ContentTransform =
        fadeIn(tween(300)) togetherWith fadeOut(tween(300))
}
