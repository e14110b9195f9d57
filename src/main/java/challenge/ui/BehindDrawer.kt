/*
 * Paints a rounded switch background behind content as a DrawScope lambda. It layers a palette
 * fill, a fill in the current border color and the striped brush, then draws an outline stroke
 * just outside the bounds.
 */
package challenge.ui

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

class BehindDrawer(
    private val palette: ChallengeDaySwitchColors,
    private val brush: Brush,
    private val borderColorState: State<Color>,
    private val shadowColor: Color,
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        val strokeWidth = with(drawScope) { 2.dp.toPx() }
        val addedAmount = -strokeWidth / 2f
        val cornerRadius = CornerRadius(
            drawScope.size.width / 2f,
            drawScope.size.width / 2f
        )
        drawScope.drawRoundRect(
            color = palette.backgroundColor,
            cornerRadius = cornerRadius
        )
        drawScope.drawRoundRect(
            color = borderColorState.value,
            cornerRadius = cornerRadius
        )
        drawScope.drawRoundRect(
            brush = brush,
            cornerRadius = cornerRadius,
        )
        // A negative inset grows the drawing area by half the stroke on each side, so the centred
        // stroke lies wholly outside the original bounds. At density 2 the stroke is 4px and the
        // area grows 2px per side, so the outline covers the 4px just past each edge.
        drawScope.drawContext.transform.inset(addedAmount, addedAmount, addedAmount, addedAmount)
        try {
            drawScope.drawRoundRect(
                color = shadowColor,
                cornerRadius = cornerRadius,
                style = Stroke(strokeWidth)
            )
        } finally {
            drawScope.drawContext.transform.inset(
                -addedAmount, -addedAmount, -addedAmount, -addedAmount
            )
        }
    }
}
