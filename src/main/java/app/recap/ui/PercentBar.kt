/*
 * Draws a rounded progress track and fill on a Canvas, then overlays a percent label in the same
 * box. cardPadding sets the height, and paddingDp sets the corner radius. The fill uses progress
 * clamped to 0..1 and truncated to whole hundredths. The label's position, padding and color
 * depend on whether progress is below 0.15.
 */
package app.recap.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import app.theme.colorsLocal
import app.theme.typographyLocal
import app.compose.draw.formatNumber
import androidx.compose.ui.res.stringResource
import app.compose.draw.drawRoundRectWithLayoutDirection as drawDirectionalRoundRect
import com.jalvivo.workoutme.R
import math.MathRounder
import kotlin.math.floor

/**
 * Start padding in dp for the label when progress is 0.15 or more and the label sits at the bar's
 * start.
 */
const val SpacingSmall = 10f

/**
 * Start padding in dp for the label when progress is below 0.15 and the label follows the end of
 * the fill.
 */
const val SpacingLarge = 6f

@Composable
fun PercentBar(
    progress: Float,
    cardPadding: Float = 24f,
    paddingDp: Float = 4f,
    barColor: Color = colorsLocal.current.progressFill,
    trackColor: Color = colorsLocal.current.progressTrack,
    fallbackColor: Color = colorsLocal.current.onProgressFill,
    labelColor: Color = colorsLocal.current.textPrimary,
    modifier: Modifier = Modifier
) {
    BoxWithConstraints(
        modifier = modifier.height(cardPadding.dp),
        propagateMinConstraints = false
    ) {
        val density = LocalDensity.current
        val radiusPx = with(density) { paddingDp.dp.toPx() }
        val p = progress.coerceIn(0f, 1f)
        // Truncates to whole hundredths, so 0.678 becomes 0.67. This keeps the fill width and the
        // label offset on the same fraction.
        val pRoundedDown = floor(p * 100f) / 100f

        Canvas(Modifier.fillMaxWidth(1f).height(cardPadding.dp)) {
            // Without an explicit size, the track covers the whole canvas.
            drawRoundRect(
                color = trackColor,
                cornerRadius = CornerRadius(radiusPx)
            )

            val barWidth = size.width * pRoundedDown
            drawDirectionalRoundRect(
                color = barColor,
                size = Size(barWidth, size.height),
                cornerRadius = CornerRadius(radiusPx),
                layoutDirection = layoutDirection
            )
        }

        // The label number is only clamped at zero and floored. For example, 0.999 shows 99, and
        // 1.25 shows 125 while the bar is drawn full.
        val percentLabel = stringResource(
            R.string.percent_format,
            formatNumber(
                floor(progress.coerceAtLeast(0f) * 100f).toInt()
            )
        )
        val maxWidthPx = with(density) { maxWidth.toPx() }
        // Below 15 % the label is moved to the end of the filled part
        val showInside = progress < 0.15f
        // For example, with maxWidth at 300 px and progress at 0.1, the fill is 30 px and the
        // label is shifted 30 px. Negative progress gives p = 0 and an offset of 0.
        val offsetX = if (showInside) MathRounder.round(maxWidthPx * pRoundedDown) else 0

        val dynamicSpacing = if (showInside) SpacingLarge else SpacingSmall
        // The offset is applied before the alignment and padding, so the shift adds to the
        // CenterStart position and the spacing.
        Text(
            modifier = Modifier
                .offset { IntOffset(offsetX, 0) }
                .align(Alignment.CenterStart)
                .padding(start = dynamicSpacing.dp),
            text = percentLabel,
            color = if (showInside) labelColor else fallbackColor,
            style = typographyLocal.current.bodySmallSemibold,
        )
    }
}
