/*
 * Supplies a function object whose result depends only on the kind fixed at construction, because
 * the value passed in is ignored by both branches.
 */
package app.workout.controls

import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.togetherWith
import androidx.compose.ui.graphics.TransformOrigin

// Kind 0 builds the AnimatedContent transition; any other kind accepts every pointer change.
class ContentTransitionHandler(private val kind: Int) : (Any?) -> Any {
    override fun invoke(value: Any?): Any = when (kind) {
        0 -> {
            // f is (0 + 1) / 2 = 0.5, which the 0.1..0.9 clamp leaves as it is, so both scale
            // effects pivot on the centre of the content.
            val f = (0.0f + 1) / 2
            val origin = TransformOrigin(f.coerceIn(0.1f, 0.9f), f.coerceIn(0.1f, 0.9f))
            (fadeIn(animationSpec = tween(220, delayMillis = 100)) +
                scaleIn(animationSpec = tween(220, delayMillis = 100), initialScale = 0.9f, transformOrigin = origin)) togetherWith
                (fadeOut(animationSpec = tween(160)) +
                    scaleOut(animationSpec = tween(160), targetScale = 0.95f, transformOrigin = origin))
        }
        else -> true
    }
}
