package steps.dashboard

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import app.dashboard.chart.DashboardChartPagerViewState
import app.dashboard.chart.DataAccessors
import app.statschart.ChartState as StatsChartState
import app.statschart.computeBarRect
import com.jalvivo.obvibex.domainbracelets.model.dashboards.ChartType
import com.jalvivo.obvibex.featurecommonui.charts.StatsChartType
import java.time.LocalDate

// The formatters the steps chart's tooltip reads, under the names it reads them by: the step count
// through the dashboard's steps formatter, a week's ISO date through the pager's date label.
internal val ChartState.Available.stepsFormatters: StepsDataAccessors get() = stepsDataAccessors
internal val StepsDataAccessors.tooltipValueFormatter: (Int) -> String get() = formattedSteps
internal val ChartState.Available.dashboard: DashboardChartPagerViewState get() = dashboardChartPagerViewState
internal val DashboardChartPagerViewState.dateFormatters: DataAccessors get() = dataAccessors
internal val DataAccessors.weekDateFormatter: (String) -> String get() = { formattedDate(LocalDate.parse(it)) }

/**
 * The steps chart's bars (StepsChart's bar layer): one bar a period, its height the period's steps
 * against the axis top, grown by the chart's height animation and faded in by its bar's alpha.
 * Written from its caller and the chart state alone.
 */
internal fun DrawScope.drawStepsBars(
    stepsData: StepsChartData,
    bars: StatsChartState,
    color: Color,
    layoutDirection: LayoutDirection,
) = stepsData.barValues.indices.forEach { index ->
    drawStepsBar(stepsData, bars, index, color, bars.barsAlphaAnimatables.getOrNull(index)?.value ?: 1f, layoutDirection)
}

/**
 * The tapped bar over the bars (StepsChart's selection layer) in [color], faded in with the
 * tooltip; nothing while no bar is selected. Written from its caller and the chart state alone.
 */
internal fun DrawScope.drawSelectedStepsBar(
    type: ChartType,
    stepsData: StepsChartData,
    selectedBar: StatsChartState,
    color: Color,
    layoutDirection: LayoutDirection,
) {
    val index = selectedBar.selectedBar ?: return
    if (index !in stepsData.barValues.indices) return
    val alpha = selectedBar.tooltipAnimatable.value
    if (type == ChartType.DAILY || type == ChartType.WEEKLY) drawStepsBar(stepsData, selectedBar, index, color, alpha, layoutDirection)
}

private fun DrawScope.drawStepsBar(
    stepsData: StepsChartData,
    chart: StatsChartState,
    index: Int,
    color: Color,
    alpha: Float,
    layoutDirection: LayoutDirection,
) {
    val value = stepsData.barValues[index]
    if (value <= 0 || stepsData.maxVerticalAxisValue <= 0) return
    // For example 2,000 steps on a 4,000 axis take half the chart's height.
    val barHeight = chart.chartHeight * (value.toFloat() / stepsData.maxVerticalAxisValue).coerceAtMost(1f) *
        chart.barsHeightAnimatable.value
    val bottom = chart.topOffset + chart.chartHeight
    val rect = chart.computeBarRect(index, bottom - barHeight, 4.dp.toPx(), chart.size.width, bottom, chart.statsChartType, layoutDirection)
    val radius = if (chart.statsChartType == StatsChartType.DAILY) 2.dp.toPx() else 4.dp.toPx()
    val path = Path().apply {
        addRoundRect(RoundRect(rect, topLeft = CornerRadius(radius, radius), topRight = CornerRadius(radius, radius)))
    }
    drawPath(path = path, color = color, alpha = alpha)
}

/**
 * The bar chart in the form the steps chart calls it (the axis values vertical first, its layers as
 * plain (DrawScope, ChartState) functions, whether bars can be tapped after the click): the built
 * app.statschart.StatsChart.
 */
@Composable
internal fun StatsChart(
    statsChartType: StatsChartType,
    verticalAxisValues: List<String>,
    horizontalAxisValues: List<String>,
    animate: Boolean,
    touchOffset: Offset?,
    highlightIndex: Int,
    isEmpty: Boolean,
    drawChartBars: (DrawScope, StatsChartState) -> Unit,
    drawSelectedBar: (DrawScope, StatsChartState) -> Unit,
    onSelectBar: (Int, Float) -> Unit,
    onUnselectBar: () -> Unit,
    tooltipAnimatable: Animatable<Float, AnimationVector1D>,
    headerAnimatable: Animatable<Float, AnimationVector1D>,
    modifier: Modifier,
    onChartClick: () -> Unit,
    selectable: Boolean,
    drawBarsOverlay: (DrawScope, StatsChartState) -> Unit,
    drawAxisOverlay: (DrawScope, StatsChartState) -> Unit,
) = app.statschart.StatsChart(
    statsChartType = statsChartType,
    horizontalAxisValues = horizontalAxisValues,
    verticalAxisValues = verticalAxisValues,
    selectable = selectable,
    touchOffset = touchOffset,
    highlightIndex = highlightIndex,
    isEmpty = isEmpty,
    drawChartBars = drawChartBars,
    drawSelectedBarTooltip = drawSelectedBar,
    onSelectBar = onSelectBar,
    onUnselectBar = onUnselectBar,
    tooltipAnimatable = tooltipAnimatable,
    headerAnimatable = headerAnimatable,
    modifier = modifier,
    onChartClick = onChartClick,
    animate = animate,
    drawBarsOverlay = drawBarsOverlay,
    drawAxisOverlay = drawAxisOverlay,
)
