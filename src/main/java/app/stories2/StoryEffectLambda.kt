package app.stories2

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import effects.DisposableEffects

/**
 * Callbacks of the story screens, picked by [kind]: `0` draws the content and then paints
 * the captured brush over the whole area; any other value switches the captured controller
 * off and returns the result that is disposed later.
 */
class StoryEffectLambda(val kind: Int, val captured: Any) :
    Function1<Any, Any> {

    override fun invoke(p: Any): Any {
        return when (kind) {
            0 -> {
                val gradientBrush = captured as Brush
                val drawScope = p as ContentDrawScope
                // Content is drawn first so the brush covers it instead of being hidden under it.
                drawScope.drawContent()
                drawScope.drawRect(
                    brush = gradientBrush,
                    size = Size(drawScope.size.width, drawScope.size.height)
                )
                Unit
            }
            else -> {
                // kind and captured must match. A wrong pairing throws ClassCastException at
                // either cast.
                val disposableEffect = captured as j6.e1_2
                disposableEffect.c(false)
                DisposableEffects.ControllerResult(disposableEffect)
            }
        }
    }
}
