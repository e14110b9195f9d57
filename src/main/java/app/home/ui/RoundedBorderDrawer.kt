/*
 * Draws a border that is open at the top, running down the left edge, around both bottom corners
 * and up the right edge, and passes it to OverlayDrawer via onDrawWithContent. strokeWidth and
 * cornerRadius are dp values scaled by the scope's density.
 */
package app.home.ui

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.Dp
import kotlin.math.ceil

class RoundedBorderDrawer(
    val strokeWidth: Float,
    val cornerRadius: Float,
    val borderColor: Long,
) : (CacheDrawScope) -> DrawResult {

    override fun invoke(scope: CacheDrawScope): DrawResult {
        // Half the stroke in pixels, rounded up, insets every coordinate so the line stays inside
        // the bounds; for example, 2 dp at density 2 gives 2 px.
        val stroke = ceil(strokeWidth * scope.density / 2f)
        // Open outline down the left side, along the bottom with rounded corners and up the right side.
        val path = Path().apply {
            moveTo(stroke, 1f)
            // The arc radius is cornerRadius*density minus stroke, so the stroke's outer edge
            // meets the full radius: 16 dp at density 2 gives a 30 px radius. Sweeping from 180°
            // to 90° draws the bottom-left corner.
            arcTo(
                Rect(
                    left = stroke,
                    top = scope.size.height - stroke -
                        (cornerRadius * scope.density - stroke) * 2f,
                    right = (cornerRadius * scope.density - stroke) * 2f + stroke,
                    bottom = scope.size.height - stroke,
                ),
                180f,
                -90f,
                false,
            )
            // The same square sits at the right edge, swept from 90° to 0°, with a straight bottom
            // line joining the two arcs.
            arcTo(
                Rect(
                    left = scope.size.width - stroke -
                        (cornerRadius * scope.density - stroke) * 2f,
                    top = scope.size.height - stroke -
                        (cornerRadius * scope.density - stroke) * 2f,
                    right = scope.size.width - stroke,
                    bottom = scope.size.height - stroke,
                ),
                90f,
                -90f,
                false,
            )
            lineTo(scope.size.width - stroke, 1f)
        }
        // borderColor is read as packed color bits.
        return scope.onDrawWithContent(OverlayDrawer(path, Color(borderColor.toULong()), Dp(strokeWidth)))
    }
}
