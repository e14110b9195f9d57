/*
 * Builds the weekly sleep-stages card: a rounded card holding a header box, a stacked-bar chart
 * and a legend. Each bar is one filled path whose vertical gradient uses paired color stops, so
 * the awake, core and deep shares appear as solid bands. Selection state (bar index, indicator
 * offset and the two selection animatables) belongs to the caller and is passed through. Taps go
 * to onSleepStagesBarSelected and clearing goes to hideSleepStagesSelection, while the chart draws
 * a vertical line above the selected bar. The chart and legend sit inside a Crossfade, so a new
 * data set fades in over the old one.
 */
package app.sleep.ui

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.FloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.MutableRect
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.jalvivo.obvibex.featurecommonui.charts.StatsChartType
import kotlinx.coroutines.CoroutineScope
import sleep.dashboard.DashboardState
import sleep.dashboard.WeeklySleepStagesData
import app.theme.LocaleTheme
import app.statschart.StatsChart
import app.statschart.computeBarRect
import app.compose.draw.drawRoundRectWithLayoutDirection

@Composable
private fun ColumnScope.SleepStagesTableContent(
    sleepStages: WeeklySleepStagesData,
    selectionAlpha: Animatable<Float, AnimationVector1D>,
    coroutineScope: CoroutineScope,
    chartConfig: DashboardState.Available,
    density: Density,
    layoutDirection: LayoutDirection,
    selectionProgress: Animatable<Float, AnimationVector1D>,
    selectedBarIndex: MutableIntState,
    indicatorOffset: FloatState,
    chartBounds: MutableRect,
    selectedBarColor: Color,
    chartCount: Int
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = LocaleTheme.colors.cardBackground,
                shape = RoundedCornerShape(12.dp)
            )
            .padding(bottom = 20.dp)
    ) {
        Box(modifier = Modifier.fillMaxWidth()) {
            // The header box receives the same selection state objects that the chart callbacks
            // below update.
            SleepStagesBoxContent(
                sleepStages,
                selectionAlpha,
                coroutineScope,
                chartConfig,
                density,
                layoutDirection,
                selectionProgress,
                selectedBarIndex,
                indicatorOffset
            )
        }
        // Crossfade keys on the data object, and during a transition both the outgoing and
        // incoming sets are composed. That is why everything below reads data rather than
        // sleepStages.
        Crossfade(targetState = sleepStages) { data ->
            Column {
                // Theme colors are read here, during composition, so the draw lambdas below work
                // with plain Color values.
                val awakeColor = LocaleTheme.colors.sleepStageAwake
                val coreColor = LocaleTheme.colors.sleepStageCore
                val deepColor = LocaleTheme.colors.sleepStageDeep
                val chartModifier = Modifier
                    .fillMaxWidth()
                    .height(220.dp)
                    .padding(start = 16.dp, end = 4.dp)
                    .testTag("sleepStagesChart")
                StatsChart(
                    chartType = StatsChartType.WEEKLY,
                    horizontalAxis = data.horizontalAxisValues,
                    verticalAxis = data.verticalAxisValues,
                    showVerticalAxis = true,
                    chartBounds = chartBounds,
                    dataCount = data.barValues.size,
                    isScrollable = false,
                    barsDrawer = { chart ->
                        for (i in data.barValues.indices) {
                            val bar = data.barValues[i]
                            // Bars with a zero total are skipped, which also keeps the stage
                            // ratios below from dividing by zero.
                            if (bar.totalDuration > 0) {
                                // Example: total 480, axis max 600 and chart height 200px give a
                                // fraction of 0.8 and a 160px bar. While barsHeightAnimatable is
                                // at 0.5, the drawn height is 80px.
                                val fraction = bar.totalDuration.toFloat() / data.maxVerticalAxisValue
                                val totalHeight = chart.chartHeight * fraction
                                val height = totalHeight * chart.barsHeightAnimatable.value

                                // Each stage share is its duration over the bar total; for
                                // example, 48, 288 and 144 of 480 give 0.1, 0.6 and 0.3.
                                val awakePercent = bar.awakeDuration / bar.totalDuration.toFloat()
                                val corePercent = bar.coreDuration / bar.totalDuration.toFloat()
                                val deepPercent = bar.deepDuration / bar.totalDuration.toFloat()

                                // Weekly bars get a 4dp corner radius, daily and four-week bars
                                // 2dp.
                                val radius = when (chart.statsChartType) {
                                    StatsChartType.DAILY -> 2.dp.toPx()
                                    StatsChartType.WEEKLY -> 4.dp.toPx()
                                    StatsChartType.FOUR_WEEKS -> 2.dp.toPx()
                                }

                                // The baseline is the bottom of the plot area, and the bar extends
                                // upward from it by the animated height.
                                val bottom = chart.topOffset + chart.chartHeight
                                val top = bottom - height
                                val rect = chart.computeBarRect(
                                    index = i,
                                    top = top,
                                    barPadding = 4.dp.toPx(),
                                    barWidth = chart.size.width,
                                    bottom = bottom,
                                    chartType = chart.statsChartType,
                                    layoutDirection = layoutDirection
                                )
                                val path = Path().apply {
                                    // Only the top corners are rounded, so the bar sits flat on
                                    // the baseline.
                                    addRoundRect(
                                        RoundRect(
                                            rect,
                                            topLeft = CornerRadius(radius, radius),
                                            topRight = CornerRadius(radius, radius)
                                        )
                                    )
                                }

                                // Per-bar alpha comes from the chart. This list is indexed with
                                // the same i as barValues, whose size is passed as dataCount.
                                val alpha = chart.barsAlphaAnimatables[i].value
                                // Each present stage adds a start and an end stop in the same
                                // color, and the next stage starts where the previous one ended,
                                // so the color changes in a step instead of blending. With shares
                                // 0.1, 0.6 and 0.3, the stops are 0 and 0.1 awake, 0.1 and 0.7
                                // core, 0.7 and 1 deep. A stage with a zero share adds no stops.
                                val colorStops = buildList<Pair<Float, Color>> {
                                    if (awakePercent > 0f) {
                                        add(0f to awakeColor)
                                        add(awakePercent to awakeColor)
                                    }
                                    if (corePercent > 0f) {
                                        add(awakePercent to coreColor)
                                        add(awakePercent + corePercent to coreColor)
                                    }
                                    if (deepPercent > 0f) {
                                        add(awakePercent + corePercent to deepColor)
                                        add(1f to deepColor)
                                    }
                                }

                                // The gradient spans from the bar top to the baseline, so awake is
                                // drawn at the top and deep at the bottom. The bands also stay
                                // proportional while the bar height animates.
                                drawPath(
                                    path = path,
                                    brush = Brush.verticalGradient(
                                        *colorStops.toTypedArray(),
                                        startY = top,
                                        endY = bottom
                                    ),
                                    alpha = alpha
                                )
                            }
                        }
                    },
                    selectionDrawer = { chart ->
                        chart.selectedBar?.let { selectedBar ->
                            val barHeight = if (data.maxVerticalAxisValue > 0 && data.barValues.isNotEmpty()) {
                                // The line stops at the top of the selected bar's full, unanimated
                                // height. With a zero axis max or no bars, barHeight is 0 and the
                                // line runs down to size.height minus bottomOffset.
                                data.barValues[selectedBar].totalDuration.toFloat() / data.maxVerticalAxisValue *
                                    chart.chartHeight
                            } else {
                                0f
                            }

                            val lineEndY = chart.size.height - chart.bottomOffset - barHeight
                            // This is the centre of the selected column: with columnWidth 40px and
                            // index 2, lineX = 20 + 80 = 100px.
                            val lineX = chart.columnWidth / 2f + selectedBar * chart.columnWidth

                            // Draws a 2dp-wide vertical line from the top of the canvas, fading in
                            // and out with tooltipAnimatable.
                            drawRoundRectWithLayoutDirection(
                                selectedBarColor,
                                Offset(lineX, 0f),
                                Offset(lineX, lineEndY),
                                2.dp.toPx(),
                                alpha = chart.tooltipAnimatable.value,
                                layoutDirection = layoutDirection
                            )
                        }
                    },
                    onBarSelected = { index, offset ->
                        onSleepStagesBarSelected(
                            index,
                            offset,
                            sleepStages,
                            chartConfig,
                            coroutineScope,
                            selectedBarIndex,
                            indicatorOffset,
                            selectionAlpha,
                            selectionProgress,
                            chartCount
                        )
                    },
                    onSelectionCleared = {
                        hideSleepStagesSelection(coroutineScope, selectionProgress, selectionAlpha)
                    },
                    selectionProgress = selectionProgress,
                    selectionAlpha = selectionAlpha,
                    chartModifier = chartModifier,
                    onChartShown = {},
                    onDragStarted = { _, _ -> },
                    onDragStopped = { _, _ -> }
                )
                // The legend below the chart is built from the same crossfaded data.
                Spacer(modifier = Modifier.height(16.dp))
                SleepStagesLegendRow(
                    sleepData = data,
                    modifier = Modifier.padding(horizontal = 16.dp)
                )
            }
        }
    }
}
