package app.actions

import androidx.compose.animation.togetherWith
import androidx.compose.animation.fadeOut
import androidx.compose.animation.fadeIn
import androidx.compose.animation.core.tween

/**
 * Enter and exit both use tween(500), keeping them symmetric.
 */
class FadeTransitionSpec : Function1<Any, Any> {
    override fun invoke(animatedContentTransitionScope: Any): Any =
        fadeIn(tween(500)) togetherWith fadeOut(tween(500))
}
