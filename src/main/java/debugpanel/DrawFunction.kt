/*
 * Depending on kind, checks whether the panel stage is Ready.Default, builds a fade-out
 * transition, or draws content with a darkening gradient over its lower part. The draw branch must
 * run inside a content draw phase, since it draws the content itself first.
 */
package debugpanel

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import app.chat.factory.GlobalState

public class DrawFunction(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> (input as GlobalState).debugPanelState.stage is DebugPanelStage.Ready.Default
            // tween(700) sets the fade to last 700 milliseconds.
            1 -> fadeOut(tween(700))
            else -> {
                val drawScope = input as ContentDrawScope
                // Drawing the content first places the gradient on top of it and not underneath.
                drawScope.drawContent()

                // The stops are fractions of the gradient's extent: clear up to 0.67, then black
                // at alpha 0.21, 0.41 and 0.5 at 0.733, 0.81 and 1. An endY of infinity lets
                // Compose take the end from the height of the drawn area.
                val gradient = Brush.verticalGradient(
                    *arrayOf(
                        0.67f to Color.Transparent,
                        0.733f to Color.Black.copy(alpha = 0.21f),
                        0.81f to Color.Black.copy(alpha = 0.41f),
                        1f to Color.Black.copy(alpha = 0.5f),
                    ),
                    startY = 0.0f,
                    endY = Float.POSITIVE_INFINITY,
                    tileMode = TileMode.Clamp,
                )
                // Covers the bottom third of the content, starting at 66% of its height.
                drawScope.drawRect(
                    brush = gradient,
                    topLeft = Offset(0.0f, drawScope.size.height * 0.66f),
                    size = Size(drawScope.size.width, drawScope.size.height * 0.34f),
                )
                Unit
            }
        }
    }
}
