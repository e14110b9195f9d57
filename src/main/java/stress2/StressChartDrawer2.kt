/*
 * Draws each resolved marker as a bar on a day axis of 96 quarter-hour columns. Each bar has a
 * fading fill, a coloured top line and, when the key has an icon, a tinted icon above it. The time
 * range picks the columns, mirroring picks the direction, and everything is shifted down by the
 * bottom padding.
 */
package stress2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import java.time.temporal.ChronoUnit
import kotlin.math.max
import kotlin.math.min

internal class StressChartDrawer2(
    private val items: List<ResolvedMarker>,
    private val chartState: StressLevelChartViewState,
    private val mirrored: Boolean,
    private val iconsByKey: LinkedHashMap<Any, Painter>,
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) = with(drawScope) {
        val topPaddingPx = SECTION_SPACING.dp.toPx()
        val bottomPaddingPx = TOP_PADDING.dp.toPx()
        // The fill height is what remains after both paddings.
        val availableHeight = size.height - topPaddingPx - bottomPaddingPx
        // The day is split into 96 slots of 15 minutes each
        val columnWidth = size.width / 96

        withTransform({ translate(top = bottomPaddingPx) }) {
            items.forEach { resolved ->
                val startSlot = ChronoUnit.MINUTES.between(chartState.dayStart, resolved.marker.startTime) / 15
                // Subtracting 0.1 minute puts an end exactly on a boundary into the previous slot.
                // For example, an end at 09:30 gives (570 - 0.1)/15 = 37.99, so slot 37, and a
                // 09:00–09:30 marker covers slots 36 and 37.
                val endSlot = (ChronoUnit.MINUTES.between(
                    chartState.dayStart,
                    resolved.marker.endTime
                ) - 0.1) / 15

                // Times before day start or after its last slot are clamped to columns 0..95, so a
                // bar never leaves the canvas.
                val safeStart = startSlot.toInt().coerceIn(0, 95)
                val safeEnd = endSlot.toInt().coerceIn(0, 95)

                // When mirrored, x is measured from the right edge; the end uses safeEnd + 1 so
                // the bar includes the whole end column.
                val startX = if (mirrored) size.width - (safeStart * columnWidth) else safeStart * columnWidth
                val endX = if (mirrored) size.width - ((safeEnd + 1) * columnWidth) else (safeEnd + 1) * columnWidth

                val left = min(startX, endX)
                val right = max(startX, endX)
                // Taking min and max makes both directions yield a positive span, and a bar is
                // never narrower than one column.
                val width = (right - left).coerceAtLeast(columnWidth)

                drawRect(
                    brush = Brush.verticalGradient(
                        colors = listOf(
                            resolved.color.copy(alpha = 0.2f),
                            Color.Transparent
                        ),
                        startY = 0f,
                        endY = availableHeight
                    ),
                    topLeft = Offset(left, 0f),
                    size = Size(width = width, height = availableHeight)
                )

                drawLine(
                    color = resolved.color,
                    start = Offset(left, 0f),
                    end = Offset(left + width, 0f),
                    strokeWidth = 2.dp.toPx()
                )

                // Markers whose key has no painter get no icon.
                iconsByKey[resolved.markerKey]?.let { painter ->
                    val iconSize = 18.dp.toPx()
                    val iconX = left + ((width - iconSize) / 2f)
                    // A negative y puts the 18 dp icon 4 dp above the bar's top line, inside the
                    // translated top padding.
                    val iconY = -iconSize - 4.dp.toPx()

                    translate(left = iconX, top = iconY) {
                        with(painter) {
                            draw(
                                size = Size(iconSize, iconSize),
                                colorFilter = ColorFilter.tint(
                                    resolved.color
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}
