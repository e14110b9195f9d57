/*
 * Paints the value label above the scale: an arrow pointing at the pointer bar, a rounded box in
 * the marker color, and the measured text inside the box. The arrow's x decides whether the box is
 * centred on it or pinned to start or end there, which keeps the box inside the canvas. The same
 * three-way test is repeated for the arrow shape, the box edge and the text centre, so all three
 * agree.
 */
package bmi.graph

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.unit.dp
import com.jalvivo.obvibex.featurescales.screens.myscale.bmi.components.MarkerPosition

internal class BmiGraphLabelDrawer(
    private val labelWidth: Int,
    private val state: BmiGraphState,
    private val color: Color,
    private val mirrored: Boolean,
    private val textStyle: TextStyle,
    private val textColor: Color,
    private val textMeasurer: TextMeasurer,
    private val label: String,
) : (DrawScope) -> Unit {

    override fun invoke(scope: DrawScope): Unit = with(scope) {
        val labelBoxWidth = labelWidth.toFloat() + 16.dp.toPx()
        val halfWidth = labelBoxWidth / 2

        // getX gives the pointer bar's left edge; adding 2dp, half the 4dp bar, aims at the bar's
        // centre.
        val x = state.getX(scope) + smallSpacing.toPx()

        // For example, at 1px per dp with a 40px label the box is 56px and half of it is 28px; on
        // a 300px canvas x=10 is Left, x=290 is Right and x=150 is Center.
        val markerPosition = when {
            x < halfWidth -> MarkerPosition.Left
            x > size.width - halfWidth -> MarkerPosition.Right
            else -> MarkerPosition.Center
        }

        val arrowSize = Size(labelSpacing.toPx() * DIVIDER, labelSpacing.toPx())
        val arrowCornerRadius = 2.dp.toPx()
        // In the 35dp strip the box spans 3dp to 28dp and the arrow spans 22dp to 32dp, so its tip
        // shows 4dp below the box.
        val arrowAnchor = Offset(x, this.size.height - 8.dp.toPx())

        // Arrow under the label, leaning to the inner side when the label touches a canvas edge
        val arrowPath = Path().apply {
            when (markerPosition) {
                MarkerPosition.Center -> {
                    moveTo(arrowAnchor.x, arrowSize.height + arrowAnchor.y)
                    lineTo(arrowAnchor.x - arrowSize.width, arrowAnchor.y - arrowSize.height)
                    lineTo(arrowSize.width + arrowAnchor.x, arrowAnchor.y - arrowSize.height)
                }
                // At an edge the arrow is a right triangle with its vertical side on x, sloping
                // 7dp toward the box, which extends only inward from x.
                MarkerPosition.Left -> {
                    moveTo(arrowAnchor.x, arrowSize.height + arrowAnchor.y)
                    lineTo(arrowAnchor.x, arrowAnchor.y - arrowSize.height)
                    lineTo(7.dp.toPx() + arrowAnchor.x, arrowAnchor.y)
                }
                MarkerPosition.Right -> {
                    moveTo(arrowAnchor.x, arrowSize.height + arrowAnchor.y)
                    lineTo(arrowAnchor.x, arrowAnchor.y - arrowSize.height)
                    lineTo(arrowAnchor.x - 7.dp.toPx(), arrowAnchor.y)
                }
            }
            close()
        }

        this.drawContext.canvas.drawOutline(
            Outline.Generic(arrowPath),
            Paint().apply {
                // The 2dp corner effect rounds the triangle's corners; because the arrow is drawn
                // first, the box covers its upper part.
                pathEffect = PathEffect.cornerPathEffect(arrowCornerRadius)
                this.color = this@BmiGraphLabelDrawer.color
            }
        )

        val labelBoxX = when {
            x < halfWidth -> x
            x > size.width - halfWidth -> x - labelBoxWidth
            else -> x - halfWidth
        }

        drawRoundRect(
            color = color,
            topLeft = Offset(labelBoxX, size.height - pointerSize.toPx() - 7.dp.toPx()),
            size = Size(labelBoxWidth, pointerSize.toPx()),
            cornerRadius = CornerRadius(6.dp.toPx())
        )

        withTransform({
            // The flip is around the canvas centre and sends p to size.width - p, so textX below
            // puts the text back on textValueX on screen.
            if (mirrored) scale(-1f, 1f)
        }) {
            val labelCenterX = when {
                x < halfWidth -> x + halfWidth
                x > size.width - halfWidth -> x - halfWidth
                else -> x
            }
            val textValueX = labelCenterX - labelWidth / 2

            // The flipped canvas needs the mirrored x position
            val textX = if (mirrored) size.width - textValueX - labelWidth.toFloat() else textValueX
            val textY = this.size.height - pointerSize.toPx() - 2.dp.toPx()

            drawText(
                textMeasurer = textMeasurer,
                text = label,
                topLeft = Offset(textX, textY),
                style = textStyle.copy(color = textColor),
            )
        }
    }
}
