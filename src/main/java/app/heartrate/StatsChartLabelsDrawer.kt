/*
 * Draws a value label as a card centred on the chart width just below the line for value, with
 * text, a marker and a close cross, and returns the text area as a Rect. The card is sized from
 * the measured label text. Every part draws through DrawLayoutDirectionKt with the same alpha and
 * layout direction.
 */
package app.heartrate

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import app.compose.draw.DrawLayoutDirectionKt
import app.statschart.ChartState

class StatsChartLabelsDrawer(
    val label: String,
    val textStyle: TextStyle,
    val value: Float,
    val chartScale: ChartScale,
    val primaryColor: Long,
    val secondaryColor: Long,
    val gridColor: Long,
    val layoutDirection: LayoutDirection
) : (DrawScope, ChartState) -> Rect {

    /**
     * Worked example at 1 px per dp: text 100×20, value 150, maxValue 200, chartHeight 400,
     * chartTop 10 and chartWidth 300. These give valueY 110, a 156×44 card at (72, 122), and a
     * cross box from (202, 138) to (214, 150).
     */
    override fun invoke(drawScope: DrawScope, chartState: ChartState): Rect {
        val padding = 12f
        val crossSize = with(drawScope) { Dp(padding).toPx() }
        val textLayout: TextLayoutResult = chartState.textMeasurer.measure(label, textStyle)
        val textSize = textLayout.size
        // The card adds 32 for insets plus room for the cross.
        val contentWidth = with(drawScope) { Dp(32f).toPx() } + textSize.width + crossSize
        // With the 12 dp added here, the card is 56 dp plus the text width; the same 12 dp padding
        // value also sets the cross size.
        val cardWidth = with(drawScope) { Dp(padding).toPx() } + contentWidth
        val textHeight = textSize.height.toFloat()
        val cardHeight = with(drawScope) { Dp(24f).toPx() } + textHeight
        val maxValue = chartScale.maxValue()
        // Maps value linearly to y, with maxValue at chartTop and 0 at the chart bottom. A
        // maxValue of 0 gives an infinite or NaN y.
        val valueY = (1 - value / maxValue) * chartState.chartHeight + chartState.chartTop
        val half = 2f
        val centerX = chartState.chartWidth / half
        // The card is centred on half the chart width, measured from x 0.
        val cardLeft = centerX - cardWidth / half
        // The card starts 12 dp below the value line.
        val cardTop = with(drawScope) { Dp(padding).toPx() } + valueY
        val alpha = chartState.alpha.d()
        // Offsets and sizes are packed as two floats: x (or width) in the high 32 bits, y (or height) in the low 32 bits
        val cardOffset = (cardLeft.toRawBits().toLong() shl 32) or (cardTop.toRawBits().toLong() and 0xffffffffL)
        // The returned bounds cover the card minus the cross and its 14 dp margin, so their right
        // edge is where the cross starts (130 wide in the example).
        val labelWidth = cardWidth - crossSize - with(drawScope) { Dp(14f).toPx() }
        val labelBounds = Rect(
            Offset(cardLeft, cardTop),
            Size(labelWidth, cardHeight)
        )
        val cardSize = (cardWidth.toRawBits().toLong() shl 32) or (cardHeight.toRawBits().toLong() and 0xffffffffL)
        val cornerRadius = with(drawScope) { Dp(8f).toPx() }
        // Both corner radii are 8 dp, packed the same way as the offset.
        val cornerRadii =
            (cornerRadius.toRawBits().toLong() shl 32) or (cornerRadius.toRawBits().toLong() and 0xffffffffL)
        DrawLayoutDirectionKt.drawDirectionalRoundRect(
            drawScope,
            primaryColor,
            cardSize,
            cardOffset,
            cornerRadii,
            alpha,
            layoutDirection,
            208
        )
        // Text is inset 16 dp from the card's left edge and 12 dp from its top. With the 24 dp
        // added to the card height, this leaves 12 dp below the text as well.
        val textX = with(drawScope) { Dp(16f).toPx() } + cardLeft
        val textY = with(drawScope) { Dp(padding).toPx() } + cardTop
        DrawLayoutDirectionKt.drawDirectionalText(
            drawScope,
            textLayout,
            secondaryColor,
            (textX.toRawBits().toLong() shl 32) or (textY.toRawBits().toLong() and 0xffffffffL),
            alpha,
            layoutDirection,
            240
        )
        val markerWidth = with(drawScope) { Dp(16f).toPx() }
        val markerHeight = with(drawScope) { Dp(16f).toPx() }
        val markerStroke = with(drawScope) { Dp(half).toPx() }
        // markerY is valueY plus 4 dp plus half of the 16 dp marker height. Since 4 + 8 matches
        // the 12 dp card gap, markerY equals cardTop.
        val markerY = with(drawScope) { Dp(4f).toPx() } + (markerHeight / half + valueY)
        // Drawing is translated to (centerX, markerY) before LabelMarkerDrawer runs with the
        // marker sizes, colour, stroke and alpha.
        DrawLayoutDirectionKt.translateDirectional(
            drawScope,
            (centerX.toRawBits().toLong() shl 32) or (markerY.toRawBits().toLong() and 0xffffffffL),
            layoutDirection,
            LabelMarkerDrawer(
                layoutDirection,
                centerX,
                markerWidth,
                valueY,
                markerHeight,
                primaryColor,
                markerStroke,
                alpha
            )
        )
        // crossX equals cardLeft plus the label width. crossY centres the cross on the text line:
        // 122 + 12 + (20 − 12) / 2 = 138 in the example.
        val crossX = cardLeft + cardWidth - crossSize - with(drawScope) { Dp(14f).toPx() }
        val crossY = with(drawScope) { Dp(padding).toPx() } + cardTop + (textHeight - crossSize) / half
        val crossStroke = with(drawScope) { Dp(half).toPx() }
        val halfCross = crossSize / half
        val crossCenterX = crossX + halfCross
        val crossCenterY = crossY + halfCross
        // First diagonal, from the top-left to the bottom-right of the cross box.
        DrawLayoutDirectionKt.drawDirectionalLine(
            drawScope,
            gridColor,
            (crossX.toRawBits().toLong() shl 32) or (crossY.toRawBits().toLong() and 0xffffffffL),
            ((crossX + crossSize).toRawBits().toLong() shl 32) or
                ((crossY + crossSize).toRawBits().toLong() and 0xffffffffL),
            crossStroke,
            null,
            alpha,
            layoutDirection,
            432
        )
        val halfStroke = crossStroke / half
        // The other diagonal is drawn as two segments: from the bottom-left to a point offset half
        // a stroke in each axis from the centre, then from the opposite offset to the top-right.
        // This leaves a gap where it crosses the first diagonal.
        DrawLayoutDirectionKt.drawDirectionalLine(
            drawScope,
            gridColor,
            (crossX.toRawBits().toLong() shl 32) or ((crossY + crossSize).toRawBits().toLong() and 0xffffffffL),
            ((crossCenterX - halfStroke).toRawBits().toLong() shl 32) or
                ((crossCenterY + halfStroke).toRawBits().toLong() and 0xffffffffL),
            crossStroke,
            null,
            alpha,
            layoutDirection,
            432
        )
        DrawLayoutDirectionKt.drawDirectionalLine(
            drawScope,
            gridColor,
            ((crossCenterX + halfStroke).toRawBits().toLong() shl 32) or
                ((crossCenterY - halfStroke).toRawBits().toLong() and 0xffffffffL),
            ((crossX + crossSize).toRawBits().toLong() shl 32) or (crossY.toRawBits().toLong() and 0xffffffffL),
            crossStroke,
            null,
            alpha,
            layoutDirection,
            432
        )
        // Only the text area is returned; the cross area is not part of it.
        return labelBounds
    }
}
