/*
 * Draws the content first and then two gradient bands over it. leftBrush fills a band of height
 * splitX from the top edge, and rightBrush fills a band of the same height ending at the bottom
 * edge.
 */
package dailysteps

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

public class DrawContentLambda(public val leftBrush: Brush, public val splitX: Float, public val rightBrush: Brush) : (ContentDrawScope) -> Unit {
	override fun invoke(
			contentScope: ContentDrawScope,
	) {
		contentScope.drawContent()
		contentScope.drawRect(
				brush = leftBrush,
				topLeft = Offset.Zero,
				size = Size(contentScope.size.width, splitX),
		)
		contentScope.drawRect(
				brush = rightBrush,
				topLeft = Offset(0.0f, contentScope.size.height - splitX),
				size = Size(contentScope.size.width, splitX),
		)
	}
}
