/*
 * Draws a grid of circles, one per entry in data, read row by row. Days with a known status are
 * filled with the achieved or not-achieved color, and all others are outlined in the no-data
 * color. Columns are mirrored when the layout direction is right to left.
 */
package dashboard.goalchart

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.jalvivo.obvibex.bracelets.screen.dashboard.components.goalhighlight.StatsDayGoalStatus

@Composable
@Suppress("MagicNumber")
fun GoalHighlightChart(
    data: List<StatsDayGoalStatus?>,
    modifier: Modifier = Modifier,
    columns: Int = 6,
    rows: Int = 5,
    innerRadius: Dp = 14.dp,
    spaceBetween: Dp = 5.dp,
    chartColorState: ChartColorState,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {

        val strokeWidthDp = 1.dp
        // Density and layout direction are read here, in composable scope, because
        // CompositionLocals cannot be read inside the draw lambda.
        val strokeWidthPx = with(LocalDensity.current) { strokeWidthDp.toPx() }
        val canvasIsLtr = LocalLayoutDirection.current == LayoutDirection.Ltr

        val baseStroke = Stroke(width = strokeWidthPx)
        // innerRadius is used as each circle's diameter. With the defaults, the size is 6*14+5*5 =
        // 109dp wide and 5*14+4*5 = 90dp high, with no trailing gap.
        Canvas(
            modifier = Modifier.size(
                width = spaceBetween * (columns - 1) + innerRadius * columns,
                height = spaceBetween * (rows - 1) + innerRadius * rows,
            )
        ) {

            // Each center is one diameter plus gap from the previous one, offset by the radius so
            // the first circle touches the top-left edge.
            val radius = innerRadius.toPx() / 2
            val gap = spaceBetween.toPx()

            // one circle per day, columns mirrored for RTL layouts
            repeat(columns) { x ->
                repeat(rows) { y ->
                    val index = columns * y + if (canvasIsLtr) x else columns - 1 - x
                    // Indices past the end of data give null, as null entries do, and are drawn as
                    // no-data outlines.
                    val status = data.getOrNull(index)
                    drawCircle(
                        color = when (status) {
                            StatsDayGoalStatus.Achieved -> chartColorState.achievedColor
                            StatsDayGoalStatus.NotAchieved -> chartColorState.notAchievedColor
                            else -> chartColorState.noDataColor
                        },
                        radius = radius,
                        center = Offset(
                            x = (radius * 2 + gap) * x + radius,
                            y = (radius * 2 + gap) * y + radius
                        ),
                        style = when (status) {
                            // Known statuses get solid circles, and every other cell gets only the
                            // 1dp outline, so untracked days read as empty.
                            StatsDayGoalStatus.Achieved, StatsDayGoalStatus.NotAchieved -> Fill
                            else -> baseStroke
                        }
                    )
                }
            }
        }
    }
}
