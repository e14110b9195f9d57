/*
 * Runs inside drawWithCache. It sizes the segments to the available width, builds one path of
 * pill-shaped segment outlines, and hands that path to DrawBehindProgress, which paints each
 * frame. The spacing argument is multiplied by density before use.
 */
package app.ui.widget

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path

internal class ProgressDrawer(
    private val spacing: Float,
    private val segmentCount: Int,
    private val progress: Float,
    private val activeColor: Color,
    private val inactiveColor: Color
) : (CacheDrawScope) -> DrawResult {

    override fun invoke(drawCacheScope: CacheDrawScope): DrawResult {
        val totalWidth = drawCacheScope.size.width
        var absSpacing = spacing * drawCacheScope.density
        // For example, width 360, 4 segments and spacing 3 at density 2 give 6 px gaps and (360 -
        // 18) / 4 = 85.5 px per segment.
        var segmentWidth =
            (totalWidth - absSpacing * (segmentCount - 1)) / segmentCount.toFloat()

        // Halve the spacing until each segment is at least one pixel wide
        while (segmentWidth < 1.0f) {
            // For example, width 100, 10 segments and a 12 px gap give (100 - 108) / 10 = -0.8.
            // Halving the gap to 6 gives (100 - 54) / 10 = 4.6, which ends the loop.
            absSpacing /= 2
            segmentWidth =
                (totalWidth - absSpacing * (segmentCount - 1)) / segmentCount.toFloat()
        }

        val segmentPath = Path().apply {
            for (idx in 0 until segmentCount) {
                // Segment idx begins after idx segments and idx gaps, so the last segment ends
                // exactly at totalWidth.
                val leftOffset = (segmentWidth + absSpacing) * idx
                val rightOffset = leftOffset + segmentWidth

                addRoundRect(
                    RoundRect(
                        left = leftOffset,
                        top = 0f,
                        right = rightOffset,
                        bottom = drawCacheScope.size.height,
                        radiusX = drawCacheScope.size.height / 2,
                        radiusY = drawCacheScope.size.height / 2
                    )
                )
            }
        }

        // The path and sizes computed above are captured once here and reused by every draw until
        // the cache is rebuilt.
        return drawCacheScope.onDrawBehind(
            DrawBehindProgress(
                progress,
                segmentWidth,
                absSpacing,
                segmentPath,
                activeColor,
                inactiveColor
            )
        )
    }
}
