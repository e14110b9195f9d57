/*
 * Prepares an edge-fade overlay in the cache scope and hands it to DrawContentLambda. Each
 * gradient goes from the given color to a copy at alpha 0.2.
 */
package dailysteps

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

public class DrawWithCacheLambda(public val color: Color) : (CacheDrawScope) -> DrawResult {
	override fun invoke(
			cacheScope: CacheDrawScope,
	): DrawResult = with(cacheScope) {
		val leftColor = color
		val rightColor = color.copy(alpha = 0.2f)
		val brush = listOf(leftColor, rightColor)
		// Fades cover a third of the height at the top and at the bottom
		val splitX = size.height / 3
		val leftBrush = Brush.verticalGradient(
				colors = brush,
				startY = 0.0f,
				endY = splitX,
		)

		// Swapping start and end puts the full color at the bottom edge and fades it upward.
		val rightBrush = Brush.verticalGradient(
				colors = brush,
				startY = size.height,
				endY = size.height - splitX,
		)

		onDrawWithContent(DrawContentLambda(leftBrush, splitX, rightBrush))
	}
}
