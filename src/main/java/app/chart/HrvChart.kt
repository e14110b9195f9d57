/*
 * Renders a heart-rate-variability card with a header showing the period average and an info
 * button, above a chart that draws each bar as a dot. Pressing a bar fades the header out, fades
 * in a tooltip placed over that bar, animates the bar color to the container color and reports the
 * press to the view state; releasing reverses the three animations. HrvChart holds the shared
 * state that the chart callbacks write and the header and tooltip read: alpha and color
 * animatables, the pressed index, the pressed bar's x position and two measured widths.
 * barPosition turns a bar index into its center point, and drawBars uses that point to draw two
 * concentric circles.
 */
package app.chart

import androidx.compose.animation.Animatable
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.jalvivo.obvibex.domainbracelets.model.dashboards.ChartType
import com.jalvivo.obvibex.featurecommonui.charts.StatsChartType
import com.jalvivo.workoutme.R
import app.heartrate.ChartDataWithAverage
import app.heartrate.DashboardHeartRateState
import app.statschart.ChartState
import app.ui.resources.format
import app.ui.card.DashboardCard
import app.theme.LocaleTheme
import app.ui.text.TextCapitalizer
import kotlinx.coroutines.launch

/**
 * Looks up the daily or weekly HRV data for page chartIndex and connects the chart's press,
 * release and draw callbacks to the header, the tooltip and the view state's click actions.
 */
@Composable
fun HrvChart(
    modifier: Modifier,
    viewState: DashboardHeartRateState.Available,
    chartIndex: Int,
    chartType: ChartType,
) {

    val coroutineScope = rememberCoroutineScope()

    // Only DAILY and WEEKLY are produced here, so barPosition's FOUR_WEEKS branch is never chosen
    // by this composable.
    val type = when (chartType) {
        ChartType.DAILY -> StatsChartType.DAILY
        ChartType.WEEKLY -> StatsChartType.WEEKLY
    }

    // The data is looked up again when the view state, chart type or page index changes.
    val chartData = remember(viewState, chartType, chartIndex) {
        when (chartType) {
            // Both accessors must return a ChartDataWithAverage; anything else makes the cast
            // throw during composition.
            ChartType.DAILY -> viewState.heartRateDataAccessors.dailyHrvData(chartIndex) as ChartDataWithAverage
            ChartType.WEEKLY -> viewState.heartRateDataAccessors.weeklyHrvData(chartIndex) as ChartDataWithAverage
        }
    }

    val primaryColor = LocaleTheme.colorsLocal.current.primary
    val primaryEmphasized = LocaleTheme.colorsLocal.current.primaryEmphasized
    val primaryContainer = LocaleTheme.colorsLocal.current.primaryContainer
    val white = Color(0xFFFFFFFF)
    // Not keyed, so the current bar color carries over when the chart type changes; it starts at
    // primary and is animated between primary and primaryContainer.
    val barsColor = remember { Animatable(primaryColor) }
    val layoutDirection = LocalLayoutDirection.current
    val density = LocalDensity.current
    // Keyed on type, so switching between daily and weekly resets the pressed index to 0, hides
    // the tooltip and shows the header again.
    val tooltipAlpha = remember(type) { Animatable(0f) }
    val headerAlpha = remember(type) { Animatable(1f) }
    val pressedBarIndex = remember(type) { mutableIntStateOf(0) }
    val pressedBarX = remember(type) { mutableFloatStateOf(0f) }
    // Both widths are in pixels from onSizeChanged and stay 0 until the first measurement.
    val tooltipWidth = remember { mutableFloatStateOf(0f) }
    val chartWidth = remember { mutableFloatStateOf(0f) }

    DashboardCard(
        modifier = modifier,
        title = stringResource(id = R.string.heart_rate_variability_title),
    ) {
        Box {
            HrvChartHeader(
                chartData = chartData,
                type = chartType,
                onAction = { coroutineScope.launch { viewState.hrvInfoClicked.action(chartType) } },
                modifier = Modifier.alpha(headerAlpha.value)
            )
            // The tooltip is only composed while its alpha is above zero, so once the fade-out
            // reaches 0 it leaves the layout. Its x offset centers it on the pressed bar and
            // clamps it inside the chart: with bar x 300, tooltip width 200 and chart width 1000,
            // the offset is 300 - 100 = 200 within [0, 800]; a bar at x 50 gives -50, clamped to
            // 0. The coerceAtLeast(0f) keeps the upper bound from going below the lower one when
            // the tooltip is wider than the chart. Before the tooltip has been measured its width
            // counts as 0.
            if (tooltipAlpha.value > 0f) {
                HrvChartHeaderTooltip(
                    viewState = viewState,
                    chartData = chartData,
                    barPressedIndex = pressedBarIndex.intValue,
                    modifier = Modifier
                        .offset(
                            x = with(density) {
                                (pressedBarX.floatValue - tooltipWidth.floatValue / 2f)
                                    .coerceIn(0f, (chartWidth.floatValue - tooltipWidth.floatValue).coerceAtLeast(0f))
                                    .toDp()
                            }
                        )
                        .alpha(tooltipAlpha.value)
                        .onSizeChanged { tooltipWidth.floatValue = it.width.toFloat() },
                    chartType = chartType
                )
            }
        }

        // Each effect in onBarPressed runs in its own coroutine, so the three animations and the
        // view-state action run at the same time instead of one after another.
        StatsChart(
            modifier = Modifier
                .fillMaxWidth()
                .onSizeChanged { chartWidth.floatValue = it.width.toFloat() },
            type = type,
            chartData = chartData,
            onBarPressed = { barIndex ->
                pressedBarIndex.intValue = barIndex
                coroutineScope.launch { headerAlpha.animateTo(0f) }
                coroutineScope.launch { tooltipAlpha.animateTo(1f) }
                coroutineScope.launch { barsColor.animateTo(primaryContainer) }
                coroutineScope.launch {
                    // The action is chosen by the data's subtype, not by chartType, so it always
                    // matches the data that was looked up.
                    when (chartData) {
                        is ChartDataWithAverage.AverageDailyData -> {
                            viewState.dailyHrvChartClicked.action(chartData, chartIndex, barIndex)
                        }

                        is ChartDataWithAverage.AverageWeeklyData -> {
                            viewState.weeklyHrvChartClicked.action(chartData, chartIndex, barIndex)
                        }
                    }
                }
            },
            onBarReleased = {
                coroutineScope.launch { tooltipAlpha.animateTo(0f) }
                coroutineScope.launch { headerAlpha.animateTo(1f) }
                coroutineScope.launch { barsColor.animateTo(primaryColor) }
            },
            onDrawBar = { chartState, index ->
                if (index == pressedBarIndex.intValue) {
                    // The pressed bar's x is recorded while drawing, so the tooltip offset follows
                    // the position actually drawn, including right-to-left mirroring. The caller
                    // passes white as the drawBars parameter named primaryContainer, so white
                    // fills each dot's inner circle.
                    pressedBarX.floatValue = barPosition(chartData, chartState, index, layoutDirection).x
                }
                drawBars(chartState, chartData, barsColor.value, primaryEmphasized, white, index)
            }
        )
    }

}

/**
 * The title steps down one level from the chart: a daily chart's bars show an hourly average title
 * and a weekly chart's bars show a daily average title. barPressedIndex must be a valid index into
 * barValues and into hourlyPeriods or weekDates.
 */
@Composable
private fun HrvChartHeaderTooltip(
    viewState: DashboardHeartRateState.Available,
    chartData: ChartDataWithAverage,
    barPressedIndex: Int,
    modifier: Modifier,
    chartType: ChartType
) {
    val colors = LocaleTheme.colorsLocal.current
    val typography = LocaleTheme.typographyLocal.current
    val isDaily = chartType == ChartType.DAILY

    val title = if (isDaily) {
        stringResource(id = R.string.hrv_hourly_average_title)
    } else {
        stringResource(id = R.string.hrv_daily_average_title)
    }

    // Non-positive values have no reading and are shown as a placeholder
    val value = chartData.barValues[barPressedIndex].takeIf { it > 0 }

    val index = barPressedIndex

    // Daily data already holds a label for each hour; weekly dates are formatted through the pager
    // view state's accessors.
    val date = when (chartData) {
        is ChartDataWithAverage.AverageDailyData -> chartData.hourlyPeriods[index]
        is ChartDataWithAverage.AverageWeeklyData ->
            viewState.dashboardChartPagerViewState.dataAccessors.formattedDate(chartData.weekDates[index])
    }

    Column(
        modifier = modifier
            .background(colors.surfaceSecondary, RoundedCornerShape(12.dp))
            .padding(horizontal = 16.dp, vertical = 8.dp)
    ) {
        Text(
            modifier = Modifier
                .testTag("HrvChartHeaderTooltipTitle"),
            text = TextCapitalizer.capitalize(title),
            color = colors.textPrimary,
            style = typography.titleMedium
        )
        Spacer(modifier = Modifier.height(2.dp))
        Row(
            horizontalArrangement = Arrangement.spacedBy(2.dp)
        ) {
            // Shows "--" when the pressed bar's value is zero or negative.
            Text(
                modifier = Modifier
                    .testTag("HrvChartHeaderTooltipText"),
                text = value?.format() ?: "--",
                color = colors.textSecondary,
                style = typography.bodyLarge
            )
            Text(
                text = stringResource(id = R.string.hrv_milliseconds),
                color = colors.textSecondary,
                style = typography.bodySmall
            )
        }
        Spacer(modifier = Modifier.height(2.dp))
        Text(
            modifier = Modifier
                .testTag("HrvChartHeaderTooltipDate"),
            text = date,
            color = colors.textPrimary,
            style = typography.headlineSmall
        )
    }
}

/**
 * Shows the daily or weekly average title with the period's average, or "--" when the average is
 * null. The info button invokes onAction, which the caller uses to report an info click for this
 * chart type.
 */
@Composable
private fun HrvChartHeader(
    chartData: ChartDataWithAverage,
    type: ChartType,
    onAction: () -> Unit,
    modifier: Modifier,
) {
    val title = when (type) {
        ChartType.DAILY -> stringResource(id = R.string.hrv_daily_average_title)
        ChartType.WEEKLY -> stringResource(id = R.string.hrv_weekly_average_title)
    }

    Row(modifier = modifier) {
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = 16.dp, top = 24.dp, bottom = 53.dp)
        ) {
            Text(
                modifier = Modifier
                    .testTag("HrvChartHeaderTitle"),
                text = TextCapitalizer.capitalize(title),
                color = LocaleTheme.colorsLocal.current.textPrimary,
                style = LocaleTheme.typographyLocal.current.titleMedium
            )
            Spacer(modifier = Modifier.height(2.dp))
            Row(
                horizontalArrangement = Arrangement.spacedBy(2.dp)
            ) {
                Text(
                    modifier = Modifier
                        .testTag("HrvChartHeaderText"),
                    text = (chartData.average)?.format() ?: "--",
                    color = LocaleTheme.colorsLocal.current.textSecondary,
                    style = LocaleTheme.typographyLocal.current.bodyLarge
                )
                Text(
                    text = stringResource(id = R.string.hrv_milliseconds),
                    color = LocaleTheme.colorsLocal.current.textSecondary,
                    style = LocaleTheme.typographyLocal.current.bodySmall
                )
            }
        }
        IconButton(
            modifier = Modifier
                .padding(top = 8.dp, end = 4.dp)
                .clip(CircleShape)
                .testTag("HrvChartHeaderInfoIcon"),
            onClick = onAction
        ) {
            Icon(imageVector = Icons.Outlined.Info, contentDescription = null)
        }
    }
}

/**
 * The chart width is split into equal slots, 24 for daily, 7 for weekly and 28 for four weeks, and
 * the point is placed at the center of slot index. For example, a weekly chart 700 wide has
 * 100-wide slots, so index 2 is at x 250 left to right, or at 700 - 200 - 50 = 450 right to left
 * when the draw area is also 700 wide.
 */
private fun DrawScope.barPosition(
    chartData: ChartDataWithAverage,
    chartState: ChartState,
    index: Int,
    layoutDirection: LayoutDirection,
): Offset {
    val statsType = chartState.statsChartType
    val chartHeight = chartState.chartHeight
    val chartWidth = chartState.chartWidth
    val xBarOffset = chartWidth / when (statsType) {
        StatsChartType.DAILY -> 24
        StatsChartType.WEEKLY -> 7
        StatsChartType.FOUR_WEEKS -> 28
    }

    val yMax = chartHeight

    val x = when (layoutDirection) {
        LayoutDirection.Ltr -> xBarOffset * index + xBarOffset / 2f
        // Mirroring uses the DrawScope's size.width, while the slot width comes from
        // chartState.chartWidth.
        LayoutDirection.Rtl -> size.width - xBarOffset * index - xBarOffset / 2f
    }
    // Larger values sit higher: y is measured down from the top offset by the unfilled share of
    // the height. With topOffset 20, height 200, value 50 and axis max 100, y = 220 - 100 = 120.
    val y = (chartState.topOffset + yMax) -
        (chartData.barValues[index].toFloat() / chartData.maxVerticalAxisValue * yMax)

    return Offset(x, y)
}

/**
 * Draws one bar as a 5dp circle with a 3dp circle on top of it, leaving a 2dp ring in the outer
 * color.
 */
private fun DrawScope.drawBars(
    chartState: ChartState,
    chartData: ChartDataWithAverage,
    primary: Color,
    primaryEmphasized: Color,
    primaryContainer: Color,
    index: Int,
) {
    val barValue = chartData.barValues[index]
    // Only values of exactly zero are skipped; any other value is drawn.
    if (barValue == 0) return

    val position = barPosition(chartData, chartState, index, layoutDirection)

    // Each bar has its own alpha animatable in chartState, and only a value of exactly 1f selects
    // the emphasized color, so bars that are still animating are drawn in the plain color.
    val tintedAlpha = chartState.barsAlphaAnimatables[index].value
    val tinted = tintedAlpha == 1f
    val mainColor = if (tinted) {
        primaryEmphasized
    } else {
        primary
    }

    drawCircle(
        color = mainColor,
        radius = 5.dp.toPx(),
        center = position
    )

    drawCircle(
        color = primaryContainer,
        radius = 3.dp.toPx(),
        center = position
    )
}
