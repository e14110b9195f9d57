package app.chart

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import app.heartrate.ChartDataWithAverage
import app.statschart.ChartState
import com.jalvivo.obvibex.featurecommonui.charts.StatsChartType

/**
 * The chart in the form the HRV chart calls it: the built app.statschart.StatsChart over the
 * chart data's axis values and bar count (passed as the weight chart passes its point count), its
 * bars drawn one [onDrawBar] call per bar index, a bar's selection reported by its index and its
 * release, 220dp high as the dashboards' other charts. Written from its callers alone (HrvChart).
 */
@Composable
internal fun StatsChart(
    modifier: Modifier,
    type: StatsChartType,
    chartData: ChartDataWithAverage,
    onBarPressed: (Int) -> Unit,
    onBarReleased: () -> Unit,
    onDrawBar: DrawScope.(ChartState, Int) -> Unit,
) {
    val tooltipAnimatable = remember { Animatable(0f) }
    val headerAnimatable = remember { Animatable(1f) }
    app.statschart.StatsChart(
        statsChartType = type,
        horizontalAxisValues = chartData.horizontalAxisValues,
        verticalAxisValues = chartData.verticalAxisValues,
        selectable = true,
        touchOffset = null,
        highlightIndex = chartData.barValues.size,
        isEmpty = false,
        drawChartBars = { chartState -> chartData.barValues.indices.forEach { onDrawBar(chartState, it) } },
        drawSelectedBarTooltip = {},
        onSelectBar = { index, _ -> onBarPressed(index) },
        onUnselectBar = onBarReleased,
        tooltipAnimatable = tooltipAnimatable,
        headerAnimatable = headerAnimatable,
        modifier = modifier.height(220.dp),
    )
}
