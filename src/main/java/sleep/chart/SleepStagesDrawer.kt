package sleep.chart

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import app.bracelet.model.SleepPhase
import com.jalvivo.obvibex.domainbracelets.model.SleepMode
import java.time.Duration
import sleep.dashboard.DailySleepStagesData

/**
 * Draws one night's sleep stages behind the stages chart ([SleepStagesChart]): the chart's
 * background, one bar per phase from its start to the next phase's start in its lane (awake at
 * the top, core in the middle, deep at the bottom, filled with the vertical [colors] brush whose
 * flat bands line up with the three lanes; awake bars in [yellow]), and the night's axis labels
 * spread evenly along the bottom. The last phase only closes the one before it. A night without
 * phases draws the background and labels only. Written from its callers alone.
 */
internal class SleepStagesDrawer(
    private val data: DailySleepStagesData,
    private val colors: Array<Pair<Float, Color>>,
    private val textMeasurer: TextMeasurer,
    private val labelTextStyle: TextStyle,
    private val backgroundColor: Color,
    private val yellow: Color,
) : (DrawScope) -> Unit {

    override fun invoke(scope: DrawScope) = with(scope) {
        drawRect(backgroundColor)
        val labels = data.horizontalAxisValues.map { textMeasurer.measure(it, labelTextStyle) }
        val labelHeight = labels.maxOfOrNull { it.size.height }?.toFloat() ?: 0f
        val chartHeight = size.height - labelHeight
        val laneHeight = chartHeight / LANES
        val phases = data.sleepPhases
        val first = phases.firstOrNull()?.startTime
        val last = phases.lastOrNull()?.startTime
        val totalSeconds = if (first != null && last != null) Duration.between(first, last).seconds.toFloat() else 0f
        if (totalSeconds > 0f) {
            val brush = Brush.verticalGradient(*colors, startY = 0f, endY = chartHeight)
            phases.zipWithNext().forEach { (phase, next) ->
                val left = x(phase, first!!, totalSeconds)
                val right = x(next, first, totalSeconds)
                val top = lane(phase.sleepMode) * laneHeight + laneHeight * BAR_INSET
                val topLeft = Offset(left, top)
                val barSize = Size((right - left).coerceAtLeast(1f), laneHeight * (1 - 2 * BAR_INSET))
                val corner = CornerRadius(barSize.height / 4, barSize.height / 4)
                if (phase.sleepMode == SleepMode.AWAKE) {
                    drawRoundRect(yellow, topLeft, barSize, corner)
                } else {
                    drawRoundRect(brush, topLeft, barSize, corner)
                }
            }
        }
        if (labels.isNotEmpty()) {
            val step = if (labels.size > 1) (size.width - labels.last().size.width) / (labels.size - 1) else 0f
            labels.forEachIndexed { index, label ->
                drawText(label, topLeft = Offset(step * index, chartHeight))
            }
        }
    }

    private fun DrawScope.x(phase: SleepPhase, first: java.time.LocalDateTime, totalSeconds: Float): Float =
        Duration.between(first, phase.startTime).seconds / totalSeconds * size.width

    private fun lane(mode: SleepMode): Int = when (mode) {
        SleepMode.AWAKE -> 0
        SleepMode.LIGHT -> 1
        SleepMode.DEEP -> 2
    }

    private companion object {
        const val LANES = 3
        const val BAR_INSET = 0.15f
    }
}
