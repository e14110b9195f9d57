/*
 * Chooses the content transition for an animated chat screen change from a single direction flag.
 */
package priviza.chat

import androidx.compose.animation.togetherWith
import androidx.compose.animation.fadeOut
import androidx.compose.animation.fadeIn
import androidx.compose.animation.core.tween
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.AnimatedContentTransitionScope

internal class AnimatedContentTransform(private val forward: Boolean) : (AnimatedContentTransitionScope<*>) -> Any {

    /**
     * Backward changes fade the new content in while the old content fades and slides out
     * vertically at the same time. The combined transform is returned as Any.
     */
    override fun invoke(animatedContentScope: AnimatedContentTransitionScope<*>): Any =
        if (forward) {
            // Forward changes swap the content instantly, with no enter or exit animation.
            EnterTransition.None togetherWith ExitTransition.None
        } else {
            // Durations in ms: enter 550 after a 90 delay, exit 500.
            fadeIn(tween(550, 90)) togetherWith fadeOut(tween(500)) + slideOutVertically(tween(500))
        }
}
