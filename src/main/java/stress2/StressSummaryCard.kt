/*
 * Builds the content of the stress summary card. A header sits above a 170 dp chart box, which
 * stacks the chart, its overlay, the scale and the time labels, and a tooltip is drawn over all of
 * them when a point is selected. The caller owns the four state holders. selectedPoint and
 * touchOffset go to the selection and header-click listeners and decide whether the tooltip shows.
 * chartTop and chartSize go to the position listener on the chart box.
 */
package stress2

import actions.ActionScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

/**
 * Returns a ColumnScope lambda instead of drawing anything itself; its remember calls run when the
 * caller composes it.
 */
internal fun stressSummaryCardContent(
    chart: StressChartState,
    scope: ActionScope,
    selectedPoint: MutableState<ChartSelection?>,
    touchOffset: MutableState<Offset?>,
    chartTop: MutableFloatState,
    chartSize: MutableState<IntSize>,
): @Composable ColumnScope.() -> Unit = {
    Box {
        // Alpha 0 keeps the header's space in the layout, so the chart does not shift when a point
        // is selected.
        Column {
            // the header is hidden while a chart point is selected
            StressChartHeader(
                chart.averageLevel,
                chart.peakLevel,
                Modifier.alpha(if (selectedPoint.value == null) 1f else 0f),
                remember(scope, chart) { ChartHeaderClick(scope, chart, selectedPoint, touchOffset) },
            )
            Spacer(Modifier.height(40.dp))
            // remember has no keys here, so the first ChartPositionListener, with the state
            // holders it was given, is kept for the life of the composition.
            Box(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 16.dp)
                    .height(170.dp)
                    .onGloballyPositioned(remember { ChartPositionListener(chartTop, chartSize, 0) })
            ) {
                // The end padding of ChartScaleWidth leaves room for the scale, which is aligned
                // at CenterEnd.
                StressChart(
                    chart,
                    Modifier
                        .fillMaxSize()
                        .padding(end = ChartScaleWidth),
                    remember { ChartSelectionListener(selectedPoint, touchOffset) },
                )
                StressChartOverlay(
                    chart,
                    Modifier
                        .matchParentSize()
                        .padding(end = ChartScaleWidth),
                )
                StressChartScale(
                    Modifier
                        .align(Alignment.CenterEnd)
                        .fillMaxHeight()
                        .padding(top = ChartTopPadding)
                        .padding(bottom = 16.dp)
                )
                StressChartTimeLabels(
                    Modifier
                        .align(Alignment.BottomStart)
                        .fillMaxWidth()
                        .padding(top = 7.dp)
                        .padding(end = ChartScaleWidth),
                    chart.timeLabels,
                )
            }
        }
        val selection = selectedPoint.value
        val offset = touchOffset.value
        // The tooltip shows only when both a selection and an offset are set. Its y is the touch y
        // plus chartTop, so y 30 with chartTop 100 gives 130.
        if (selection != null && offset != null) {
            StressChartTooltip(
                selection,
                offset.x,
                offset.y + chartTop.floatValue,
                Modifier
                    .matchParentSize()
                    .padding(horizontal = 16.dp)
                    .padding(end = ChartScaleWidth),
            )
        }
    }
}
