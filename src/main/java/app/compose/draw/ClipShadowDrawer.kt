/*
 * Builds a cached draw result that fills a strip reaching above the composable's top edge with a
 * solid colour. The strip's top corners are rounded by the blur radius scaled to pixels. The path
 * is built once per cache pass and then filled by PathFillDrawer through onDrawBehind.
 */
package app.compose.draw

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path

class ClipShadowDrawer(
    private val blurRadius: Float,
    private val offsetY: Float,
    private val color: Color
) : (CacheDrawScope) -> DrawResult {

    override fun invoke(scope: CacheDrawScope): DrawResult {
        val density = scope.density
        // blurRadius is only multiplied by density. For example, 4 at density 2.5 gives a 10px
        // corner radius.
        val blurPx = blurRadius * density
        val cornerRadius = CornerRadius(blurPx, blurPx)
        // Strip from above the top edge down to 1px, with only the top corners rounded.
        val offDrawRect = Rect(0f, -(scope.density * offsetY), scope.size.width, 1f)
        val roundRect = RoundRect(offDrawRect, topLeft = cornerRadius, topRight = cornerRadius)
        val path = Path()
        path.addRoundRect(roundRect)
        return scope.onDrawBehind(PathFillDrawer(path, color))
    }
}
