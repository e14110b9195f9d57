/*
 * Fills the whole draw area with the given color, with its alpha replaced by the State's value as
 * read on each draw.
 */
package challenge.preview

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

internal class ProgressBarDrawer(
    private val color: Color,
    private val alpha: State<Float>,
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        drawScope.drawRect(color = color.copy(alpha = alpha.value))
    }
}
