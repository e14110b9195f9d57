/*
 * Draws a heart-rate range bar: a main track three quarters of the usable width, a narrower second
 * bar with a centered icon and, when showExtra is set, a marker line at the scaled maxBpm with a
 * rounded callout, a pointer and one or two labels. Each invoke converts every dimension to
 * pixels, maps the value to an x position, then draws back to front. Positions are worked out left
 * to right and handed with layoutDirection to the drawing helpers.
 */
package app.heartrate.ui

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import app.compose.draw.drawLineWithLayoutDirection
import app.compose.draw.drawRoundRectWithLayoutDirection
import app.compose.draw.drawTextWithLayoutDirection
import app.compose.draw.rotateWithLayoutDirection
import io.HRRangeProps

internal class ProgressBarDraw(
    val density: Density,
    val progress: HRRangeProps,
    val textMeasurer: TextMeasurer,
    val label: String,
    val labelStyle: TextStyle,
    val secondaryLabel: String,
    val secondaryLabelStyle: TextStyle,
    val hasSecondary: Boolean,
    val showExtra: Boolean,
    val trackColor: Color,
    val layoutDirection: LayoutDirection,
    val barColor: Color,
    val fillColor: Color,
    val labelColor: Color,
    val secondaryLabelColor: Color,
    val icon: Painter,
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        val barsHeight = with(density) { 24.dp.toPx() }
        val markerPadding = with(density) { 16.dp.toPx() }
        val barsGap = with(density) { 4.dp.toPx() }
        val markerLeftPadding = with(density) { 12.dp.toPx() }
        val markerRightPadding = with(density) { 12.dp.toPx() }
        val markerStrokeWidth = with(density) { 2.dp.toPx() }
        val barsBarsCornerRadius = with(density) { CornerRadius(4.dp.toPx(), 4.dp.toPx()) }
        val markerCornerRadius = with(density) { CornerRadius(6.dp.toPx(), 6.dp.toPx()) }
        // Usable width leaves out the two 12dp side paddings and the 4dp gap; at density 1 on a
        // 428px canvas it is 400px, giving a 300px main bar and a 100px second bar.
        val availableBarsWidth = drawScope.size.width - barsGap - markerLeftPadding - markerRightPadding
        val mainBarWidth = availableBarsWidth * 0.75f
        val denominatorWidth = availableBarsWidth - mainBarWidth
        // Below the threshold the marker sits on the main bar, otherwise on the second bar, which is scaled up to 220
        val heartRateXPixels = if (progress.maxBpm < progress.dangerZone) {
            // The main bar scales up to dangerZone - 1: with maxBpm 120 and dangerZone 150,
            // 120*300/149 + 12 ≈ 253.6, clamped to 12..311.
            val hrBpm = progress.dangerZone - 1
            (progress.maxBpm * mainBarWidth / hrBpm + markerLeftPadding)
                .coerceIn(markerLeftPadding, mainBarWidth + markerLeftPadding - markerStrokeWidth / 2)
        } else {
            // At or above dangerZone the value lands on the second bar, which spans dangerZone to
            // 220: maxBpm 185 gives 304 + 12 + 35*100/70 = 366, clamped to 304..415.
            val denominatorStart = mainBarWidth + barsGap
            ((denominatorStart + markerLeftPadding) + (progress.maxBpm - progress.dangerZone) * denominatorWidth / (220 - progress.dangerZone))
                .coerceIn(denominatorStart, denominatorStart + markerLeftPadding + denominatorWidth - markerStrokeWidth / 2)
        }

        val textLayoutResult = textMeasurer.measure(label, labelStyle)
        val labelWidth = textLayoutResult.size.width
        val secondaryLabelResult = textMeasurer.measure(secondaryLabel, secondaryLabelStyle)
        val chevronWidth = with(density) { 8.dp.toPx() }
        val markerLabelPadding = with(density) { 5.dp.toPx() }
        // The callout is as wide as the wider label plus 8dp on each side; the secondary label
        // counts only when hasSecondary is set.
        val calloutWidth = 2 * chevronWidth + (if (hasSecondary) maxOf(labelWidth, secondaryLabelResult.size.width) else labelWidth)
        val markerHeight = with(density) { (if (hasSecondary) 42 else 26).dp.toPx() }
        // Centers the callout on the marker but keeps it within the canvas near either edge.
        val markerLeft = (heartRateXPixels - calloutWidth / 2).coerceIn(0f, drawScope.size.width - calloutWidth)
        // With showExtra the bars move below the callout area, 43dp down or 59dp for the taller
        // two-label callout; without it they start at the top.
        val markerTop = when {
            !showExtra -> 0f
            hasSecondary -> with(density) { 59.dp.toPx() }
            else -> with(density) { 43.dp.toPx() }
        }
        // The marker line starts 14dp below the callout, which is 26dp or 42dp tall.
        val labelsBarPadding = with(density) { (if (hasSecondary) 56 else 40).dp.toPx() }
        drawScope.drawRoundRectWithLayoutDirection(
            color = trackColor,
            topLeft = Offset(markerLeftPadding, markerTop),
            size = Size(mainBarWidth, barsHeight),
            cornerRadius = barsBarsCornerRadius,
            layoutDirection = layoutDirection,
        )
        val secondaryLeft = mainBarWidth + markerLeftPadding + barsGap
        drawScope.drawRoundRectWithLayoutDirection(
            color = barColor,
            topLeft = Offset(secondaryLeft, markerTop),
            size = Size(denominatorWidth, barsHeight),
            cornerRadius = barsBarsCornerRadius,
            layoutDirection = layoutDirection,
        )
        // The 16dp marker padding doubles as the icon size: the icon is centered in the second
        // bar, and OffsetDrawBlock type 0 paints it as a square of that many pixels.
        val iconX = secondaryLeft + (denominatorWidth - markerPadding) / 2
        val iconY = markerTop + (barsHeight - markerPadding) / 2
        val offsetBlock = OffsetDrawBlock(icon, markerPadding, 0)
        drawScope.translateIconWithLayoutDirection(iconX, iconY, markerPadding, layoutDirection, offsetBlock)
        // Without showExtra only the two bars and the icon are drawn.
        if (!showExtra) return
        // The line runs from below the callout to the bottom of the canvas at the marker position.
        drawScope.drawLineWithLayoutDirection(
            color = fillColor,
            start = Offset(heartRateXPixels, labelsBarPadding),
            end = Offset(heartRateXPixels, drawScope.size.height),
            layoutDirection = layoutDirection,
            strokeWidth = markerStrokeWidth,
        )
        drawScope.drawRoundRectWithLayoutDirection(
            color = fillColor,
            topLeft = Offset(markerLeft, 0f),
            size = Size(calloutWidth, markerHeight),
            cornerRadius = markerCornerRadius,
            layoutDirection = layoutDirection,
        )
        // The pivot matches the center of the square ChevronRotateDraw draws, so the square turns
        // in place and its lower part sticks out below the callout.
        val chevronCenterY = markerHeight - with(density) { 2.dp.toPx() }
        drawScope.rotateWithLayoutDirection(
            pivot = Offset(heartRateXPixels, chevronCenterY),
            layoutDirection = layoutDirection,
            block = ChevronRotateDraw(heartRateXPixels, markerHeight, fillColor, layoutDirection),
        )
        // The primary label is centered in the callout, 5dp from its top; the secondary label sits
        // 5dp above the callout bottom.
        val textX = (calloutWidth - labelWidth) / 2 + markerLeft
        drawScope.drawTextWithLayoutDirection(
            textLayoutResult,
            labelColor,
            topLeft = Offset(textX, markerLabelPadding),
            layoutDirection = layoutDirection,
        )
        if (hasSecondary) {
            val secondaryTextX = (calloutWidth - secondaryLabelResult.size.width) / 2 + markerLeft
            val secondaryTextY = markerHeight - secondaryLabelResult.size.height - markerLabelPadding
            drawScope.drawTextWithLayoutDirection(secondaryLabelResult, secondaryLabelColor, Offset(secondaryTextX, secondaryTextY), layoutDirection = layoutDirection)
        }
    }
}
