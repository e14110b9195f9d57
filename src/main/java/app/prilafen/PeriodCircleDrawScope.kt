/*
 * Draws the period circle as a function over a DrawScope. It draws a full background ring, then
 * one small dot per cycle day on an inner circle. Next comes a coloured arc for each phase up to
 * the current one, and the current phase gets an extra arc whose sweep follows progress. Arcs
 * start at -90° and advance phase by phase by each sweep plus gapAngle. Sweeps and advances are
 * negated when clockwise is set.
 */
package app.prilafen

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.State
import kotlin.math.min
import dalnolor.palette.CircleColorPalette
import app.prilafen.drawCircleArc as drawCircleArcStroke
import app.prilafen.polarToOffset as polarOffset

internal class PeriodCircleDrawScope(
	val strokeWidth: Dp,
	val backgroundColor: Color,
	val colors: CircleColorPalette,
	val circleState: PeriodCircleViewState,
	val spacing: Dp,
	val selectedPhase: CyclePhaseItem?,
	val clockwise: Boolean,
	val sweepAngles: List<Float>,
	val gapAngle: Float,
	val progress: State<Float>,
) : (DrawScope) -> Unit {

	/** drawCircleArc under this scope's argument names: the stroke, the start and end bullets, the bullet colour. */
	private fun DrawScope.drawCircleArc(
		startAngle: Float,
		sweepAngle: Float,
		strokeWidth: Dp,
		color: Color,
		pendingStrokeBol: Boolean,
		progressBol: Boolean,
		progressBgColor: Color,
	) = drawCircleArcStroke(startAngle, sweepAngle, strokeWidth, color, pendingStrokeBol, progressBol, progressBgColor)

	/** polarToOffset under this scope's argument names. */
	private fun polarToOffset(x: Float, y: Float, radiusFromCenter: Float, angleInDegrees: Float) =
		polarOffset(x, y, radiusFromCenter, angleInDegrees)

	override fun invoke(drawScope: DrawScope): Unit = with(drawScope) {
		val w = size.width
		val h = size.height
		// Half the smaller side minus the stroke width. For example, 200 × 300 px with a 20 px
		// stroke gives (200 − 20) / 2 = 90 px.
		val radius = (min(w, h) - strokeWidth.toPx()) / 2

		// Track outer bg
		drawCircleArc(
			startAngle = -90f,
			sweepAngle = 360f,
			strokeWidth = strokeWidth,
			color = backgroundColor,
			pendingStrokeBol = false,
			progressBol = false,
			progressBgColor = colors.indicatorColor,
		)

		//Inner days dots
		for (i in 0 until circleState.cycleDays) {
			// Spaces the dots evenly, starting from -90°. With 28 days, day 7 sits at 7 / 28 × 360
			// − 90 = 0°. The dots sit inside the ring, one stroke width plus spacing in from the
			// radius.
			val angle = (i.toFloat() / circleState.cycleDays * 360f) - 90f
			drawCircle(
				color = colors.dotsColor,
				radius = 1.dp.toPx(),
				center = polarToOffset(
					x = w / 2,
					y = h / 2,
					radiusFromCenter = radius - strokeWidth.toPx() - spacing.toPx(),
					angleInDegrees = angle
				)
			)
		}
		// Both values advance per phase in list order. sweepAngles is indexed for every phase
		// item, so it must have at least as many entries as cyclePhaseItems.
		var arcStartAngle = -90f
		var daysCount = 0

		circleState.cyclePhaseItems.forEachIndexed { i, cycleDay ->
			val cyclePhase = cycleDay.phase
			daysCount += cycleDay.durationInDays
			// With no selection, a phase is highlighted once it has ended by the current day. For
			// example, phases of 5 and 9 days reach 14 ≤ current day 14, so the second is
			// highlighted. With a selection, only the selected phase is highlighted, and only if
			// it is not the current phase.
			val highlightLastDay = if (selectedPhase == null) {
				daysCount <= circleState.currentCycleDay
			} else {
				cycleDay == selectedPhase && i != circleState.currentCyclePhaseIndex
			}

			// track
			if (i <= circleState.currentCyclePhaseIndex) {
				drawCircleArc(
					startAngle = arcStartAngle,
					sweepAngle = if (clockwise) -sweepAngles[i] else sweepAngles[i],
					strokeWidth = strokeWidth,
					color = colors.colorForPhase(cyclePhase, highlightLastDay),
					pendingStrokeBol = i == 0,
					progressBol = false,
					progressBgColor = colors.indicatorColor,
				)
			}

			// animated progress
			if (i == circleState.currentCyclePhaseIndex) {
				// Reading progress.value inside the draw pass makes this arc follow the animated
				// value. It is highlighted when its phase is selected or when nothing is selected.
				drawCircleArc(
					startAngle = arcStartAngle,
					sweepAngle = if (clockwise) -progress.value else progress.value,
					strokeWidth = strokeWidth,
					color = colors.colorForPhase(
						phase = cyclePhase,
						highlighted = cycleDay == selectedPhase || selectedPhase == null,
					),
					pendingStrokeBol = i == 0,
					progressBol = true,
					progressBgColor = colors.indicatorColor,
				)
			}
			// For example, a 90° sweep with a 4° gap moves the next start from -90° to 4°, or to
			// -184° when clockwise.
			arcStartAngle += (sweepAngles[i] + gapAngle) * if (clockwise) -1 else 1
		}
	}
}
