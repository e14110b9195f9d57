/*
 * Fills a fixed path with a solid colour as a DrawScope callback. ClipShadowDrawer passes it to
 * onDrawBehind, so it is drawn behind content.
 */
package app.compose.draw

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path

class PathFillDrawer(
    private val path: Path,
    private val color: Color
) : (androidx.compose.ui.graphics.drawscope.DrawScope) -> kotlin.Unit {

    override fun invoke(scope: androidx.compose.ui.graphics.drawscope.DrawScope) {
        scope.drawPath(path, color)
    }
}
