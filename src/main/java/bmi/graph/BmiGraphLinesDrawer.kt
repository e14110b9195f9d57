/*
 * Paints the 36dp scale strip. The pointer bar's centre, 2dp right of getX, is where
 * BmiGraphLabelDrawer aims its arrow.
 */
package bmi.graph

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

/**
 * Draws the BMI scale: a gradient bar built from the segment colors, separators between
 * the segments and the pointer at the current value of [state].
 */
internal class BmiGraphLinesDrawer(
    private val segments: ArrayList<Color>,
    private val lineColor: Color,
    private val state: BmiGraphState,
    private val pointerColor: Color,
) : (DrawScope) -> Unit {

    override fun invoke(scope: DrawScope): Unit = with(scope) {
        val canvasWidth: Float = size.width
        val canvasHeight: Float = size.height

        val lineWidth: Float = smallSpacing.toPx()
        val lineMargin: Float = extraSmallSpacing.toPx()

        // The gradient is inset 6dp at top and bottom, so the separators and pointer, drawn full
        // height, stick out above and below it.
        drawRoundRect(
            brush = Brush.horizontalGradient(colors = segments, startX = 0f, endX = canvasWidth),
            topLeft = Offset(0f, lineMargin),
            size = size.copy(height = canvasHeight - lineMargin * DIVIDER),
            cornerRadius = CornerRadius(4.dp.toPx())
        )

        // n colors give n-1 separators; for example, 300px with 4 colors puts 2dp lines starting
        // at 75, 150 and 225px.
        val segmentWidth = canvasWidth / segments.size
        for (index in 1 until segments.size) {
            val drawPoint = index * segmentWidth
            drawRect(
                color = lineColor,
                topLeft = Offset(drawPoint, 0f),
                size = Size(lineWidth, canvasHeight)
            )
        }

        val pLeft = state.getX(scope)

        //draw spacing between pointer and lines
        drawRect(
            color = lineColor,
            topLeft = Offset(pLeft - lineWidth, 0f),
            size = Size(lineWidth, canvasHeight)
        )
        // Together with the rect above, this leaves 2dp gaps on both sides of the 4dp pointer:
        // pLeft-2dp to pLeft and pLeft+4dp to pLeft+6dp.
        drawRect(
            color = lineColor,
            topLeft = Offset(lineWidth * DIVIDER + pLeft, 0f),
            size = Size(lineWidth, canvasHeight)
        )
        // The 4dp pointer is drawn last, over the gradient, between the two gaps.
        drawRoundRect(
            color = pointerColor,
            topLeft = Offset(pLeft, 0f),
            size = Size(mediumSpacing.toPx(), canvasHeight),
            cornerRadius = CornerRadius(12.dp.toPx())
        )
    }
}
