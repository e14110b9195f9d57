/*
 * Renders the weight chart block: a tooltip row, a line chart drawn through StatsChart, a divider,
 * and a footer row with an icon, a title and an optional button. Taps on the chart go through
 * onPointSelected, which writes the selected index and x offset into remembered state and fades
 * the tooltip in; onSelectionCleared fades it out again. All draw lambdas place points with
 * computePointOffset, so lines, markers and the latest-point line share one coordinate mapping.
 * SectionHeader and ChartTooltip are smaller composables that read colours and typography from
 * composition locals.
 */
package weightchart

import scale.viewstate.ScaleDateFormatter
import scale.viewstate.WeightDisplayLambda
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.jalvivo.obvibex.designsystem.molecule.button.small.ButtonSmallType
import com.jalvivo.obvibex.featurecommonui.charts.StatsChartType
import com.jalvivo.workoutme.R
import app.theme.colorsLocal as LocalAppColors
import app.theme.typographyLocal as LocalAppTypography
import theme.appColors
import theme.appTypography
import java.util.Locale
import app.statschart.ChartState
import app.statschart.StatsChart
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import app.button.ButtonSmall
import app.events3.BodyMetric
import app.events3.WeightChartData
import app.events3.WeightViewState
import resources.localizedStringResource

/**
 * Takes its chart data from weightViewState.chartData, with formatters supplied by the caller.
 * Selection and animation state live in this composable via remember, so they survive
 * recomposition but reset when the block leaves composition.
 */
@Composable
fun WeightChartBlock(
    weightViewState: WeightViewState,
    formattedWeight: WeightDisplayLambda,
    formattedDate: ScaleDateFormatter,
    onViewUnusualWeighInsClick: () -> Unit,
) {
    // The scope is tied to this composition, and it lets the plain (non-suspend) selection
    // callbacks launch the suspend animateTo calls.
    val scope = rememberCoroutineScope()
    val chartType = StatsChartType.FOUR_WEEKS
    val data = weightViewState.chartData
    val colorLineChart = appColors().chartPrimary
    val colorTrendLine = appColors().chartSecondary
    val colorWarningSolid = appColors().highlightWarning
    val colorWhite = Color.White
    val layoutDirection = LocalLayoutDirection.current
    // The tooltip alpha starts at 0, so nothing is visible until a point is selected. The header
    // value starts at 1, and both animatables are handed to StatsChart.
    val tooltipAnimatable = remember { Animatable(0.0f) }
    val headerAnimatable = remember { Animatable(1.0f) }
    // The index starts at 0, so with non-empty data the tooltip for the first point is composed at
    // alpha 0 before any tap.
    val selectedIndexState = remember { mutableIntStateOf(0) }
    val selectedOffsetX = remember { mutableFloatStateOf(0.0f) }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(bottomEnd = 24.dp, bottomStart = 24.dp))
            .background(appColors().blockBackground)
            .padding(bottom = 16.dp)
            .testTag("scaleWeightChartBlock"),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Tooltip for the selected point, shown above the chart
        BoxWithConstraints(Modifier.fillMaxWidth()) {
            val selectedIndex = selectedIndexState.intValue
            // Guards against a stale index after the data shrinks. For example, if index 5 was
            // selected and values drops to 3 entries, the tooltip is skipped instead of indexing
            // out of range.
            if (selectedIndex in data.values.indices) {
                ChartTooltip(
                    chartData = data,
                    selectedIndex = selectedIndex,
                    weightFormatter = formattedWeight,
                    dateFormatter = formattedDate,
                    modifier = Modifier
                        .offset { IntOffset(selectedOffsetX.floatValue.roundToInt(), 0) }
                        .alpha(tooltipAnimatable.value),
                )
            }
        }

        // The remember keys mean the lambda is rebuilt only when the data, colours or direction
        // change. Segments join consecutive points first, then markers are drawn on top so their
        // rings cover the line ends. With 3 values this draws segments 0–1 and 1–2, then 3
        // markers.
        val drawChartLine: DrawScope.(ChartState) -> Unit =
            remember(data, colorLineChart, colorWhite, layoutDirection) {
                { chartState ->
                    for (index in 1 until data.values.size) {
                        drawLine(
                            color = colorLineChart,
                            start = computePointOffset(this, data, chartState, index - 1, layoutDirection),
                            end = computePointOffset(this, data, chartState, index, layoutDirection),
                            strokeWidth = 2.dp.toPx(),
                        )
                    }
                    data.values.indices.forEach { index ->
                        drawPointMarkers(chartState, data, colorLineChart, colorWhite, index)
                    }
                }
            }
        // Draws a full-height vertical line in the trend colour at the last point's x, then
        // redraws that point's marker over it. Empty data has lastIndex −1, so nothing is drawn.
        val drawLatestPoint: DrawScope.(ChartState) -> Unit =
            remember(data, colorTrendLine, colorLineChart, colorWhite, layoutDirection) {
                { chartState ->
                    val lastIndex = data.values.lastIndex
                    if (lastIndex >= 0) {
                        val point = computePointOffset(this, data, chartState, lastIndex, layoutDirection)
                        drawLine(
                            color = colorTrendLine,
                            start = Offset(point.x, chartState.top),
                            end = Offset(point.x, chartState.top + chartState.height),
                        )
                        drawPointMarkers(chartState, data, colorLineChart, colorWhite, lastIndex)
                    }
                }
            }
        // Writing both state values triggers recomposition of the tooltip box, which moves the
        // tooltip to the new x. The fade-in then runs in its own coroutine.
        val onPointSelected: (Int, Float) -> Unit =
            remember(scope, headerAnimatable, tooltipAnimatable, weightViewState, data) {
                { index, offsetX ->
                    selectedIndexState.intValue = index
                    selectedOffsetX.floatValue = offsetX
                    scope.launch { tooltipAnimatable.animateTo(1.0f) }
                }
            }
        // Only the alpha is animated back to 0. The selected index and offset are kept, so the
        // tooltip stays composed but invisible until the next selection.
        val onSelectionCleared: () -> Unit = remember(scope, tooltipAnimatable, headerAnimatable) {
            { scope.launch { tooltipAnimatable.animateTo(0.0f) } }
        }
        // When unusual weigh-ins are flagged, the last point's marker is drawn again with a
        // warning-coloured outer ring. It is passed to StatsChart as its drawBarsOverlay.
        val drawUnusualWeighIns: DrawScope.(ChartState) -> Unit =
            remember(weightViewState, data, colorWarningSolid, colorWhite) {
                { chartState ->
                    if (weightViewState.hasUnusualWeighIns && data.values.isNotEmpty()) {
                        drawPointMarkers(chartState, data, colorWarningSolid, colorWhite, data.values.lastIndex)
                    }
                }
            }

        // Most arguments are positional, so their order must match StatsChart's parameter list.
        // The point count passed is data.values.size.
        StatsChart(
            chartType,
            data.labels,
            data.axisValues,
            true,
            weightViewState.chartSelection.value,
            data.values.size,
            false,
            drawChartLine,
            drawLatestPoint,
            onPointSelected,
            onSelectionCleared,
            tooltipAnimatable,
            headerAnimatable,
            Modifier
                .padding(start = 20.dp, end = 8.dp)
                .fillMaxWidth()
                .height(220.dp)
                .testTag("WeightChart"),
            drawBarsOverlay = drawUnusualWeighIns,
        )

        Spacer(Modifier.height(14.dp))
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            color = appColors().divider,
        )
        Spacer(Modifier.height(16.dp))

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(weightViewState.iconRes),
                contentDescription = null,
                modifier = Modifier
                    .background(appColors().iconBackground, CircleShape)
                    .padding(4.dp)
                    .size(24.dp)
                    .testTag("Weight icon"),
                tint = appColors().iconTint,
            )
            Text(
                text = localizedStringResource(weightViewState.titleRes),
                modifier = Modifier.weight(1.0f),
                color = appColors().textSecondary,
                style = appTypography().bodyMedium,
            )
            // The button appears only under the same flag that drives the warning marker, and the
            // click is forwarded unchanged to the caller.
            if (weightViewState.hasUnusualWeighIns) {
                ButtonSmall(
                    type = ButtonSmallType.SECONDARY,
                    text = localizedStringResource(R.string.scale_weight_button_view),
                    onClick = onViewUnusualWeighInsClick,
                )
            }
        }
    }
}

/**
 * Shows an uppercased title, then the formatted value with a delta item bottom-aligned beside it.
 * The extra 4dp bottom padding lifts the delta slightly off the row's bottom edge.
 */
@Composable
internal fun SectionHeader(
    content: BodyMetric,
    modifier: Modifier,
) {
    Column(
        modifier = modifier,
    ) {
        // Locale.ROOT keeps the uppercasing independent of the device locale, so letters such as i
        // are not given locale-specific forms.
        Text(
            text = localizedStringResource(R.string.scale_weight_title).uppercase(Locale.ROOT),
            color = LocalAppColors.current.textSecondary,
            style = LocalAppTypography.current.titleMedium,
        )

        Row(verticalAlignment = Alignment.Bottom) {
            // Large weight value
            Text(
                text = content.formattedValue,
                color = LocalAppColors.current.textPrimary,
                style = LocalAppTypography.current.headlineLarge,
            )
            Spacer(Modifier.width(8.dp))
            DeltaMetricItem(
                content,
                Modifier.padding(bottom = 4.dp),
                false,
                false,
            )
        }
    }
}

/**
 * Tooltip showing weight value and date for the selected data point.
 */
@Composable
private fun ChartTooltip(
    chartData: WeightChartData,
    selectedIndex: Int,
    weightFormatter: WeightDisplayLambda,
    dateFormatter: ScaleDateFormatter,
    modifier: Modifier,
) {
    // The caller must pass an index that is valid in both values and dates. WeightChartBlock
    // checks it only against values.
    val weightValue = chartData.values[selectedIndex].toFloat()
    val weightLabel = localizedStringResource(R.string.scale_weight_title).uppercase(Locale.ROOT)

    Column(
        modifier = modifier
            .background(LocalAppColors.current.tooltipBackground, RoundedCornerShape(12.dp))
            .padding(horizontal = 16.dp, vertical = 8.dp),
    ) {
        Text(
            text = weightLabel,
            color = LocalAppColors.current.textSecondary,
            style = LocalAppTypography.current.titleMedium,
        )
        Text(
            text = weightFormatter.invoke(weightValue),
            color = LocalAppColors.current.textPrimary,
            style = LocalAppTypography.current.numericalLarge,
        )
        Text(
            text = dateFormatter.invoke(chartData.dates[selectedIndex]),
            color = LocalAppColors.current.textSecondary,
            style = LocalAppTypography.current.bodyMedium,
        )
    }
}

/**
 * Computes the pixel offset for a data point on the chart, accounting for layout direction (RTL/LTR).
 */
private fun computePointOffset(
    drawScope: DrawScope,
    chartData: WeightChartData,
    chartState: ChartState,
    index: Int,
    layoutDirection: LayoutDirection,
): Offset {
    // The drawing width is split into 28 equal slots whatever the value count, and each point sits
    // at the centre of its slot. With width 280 each slot is 10px wide, so index 3 in LTR lands at
    // 3·10 + 5 = 35.
    val barWidth = chartState.width / 28.0f
    // The value is mapped to 0..1 between minValue and maxValue. With min 60, max 80 and value 70
    // the result is 0.5.
    val normalizedValue = (chartData.values[index].toFloat() - chartData.minValue) /
            (chartData.maxValue - chartData.minValue)
    // Y grows downward, so the maximum maps to top and the minimum to top + height. With top 10,
    // height 200 and a normalized 0.5, y is 10 + 200 − 100 = 110.
    val scaledValue = chartState.top +
            chartState.height - normalizedValue * chartState.height
    val xPosition = if (layoutDirection == LayoutDirection.Rtl) {
        // RTL mirrors from the DrawScope's full width rather than chartState.width. With size
        // width 300, slot width 10 and index 3, x is 300 − 30 − 5 = 265.
        drawScope.size.width -
                index * barWidth - barWidth / 2.0f
    } else {
        index * barWidth + barWidth / 2.0f
    }
    return Offset(xPosition, scaledValue)
}

/**
 * Draws dual-ring markers (outer ring + inner filled dot) at the given data point.
 */
private fun DrawScope.drawPointMarkers(
    chartState: ChartState,
    chartData: WeightChartData,
    outerRingColor: Color,
    markerColor: Color,
    index: Int,
) {
    // Uses the DrawScope's own layoutDirection, while the line segments use the direction captured
    // from the composition.
    val offset = computePointOffset(this, chartData, chartState, index, layoutDirection)
    // The 4dp outer circle is drawn first and the 2dp inner circle on top, which leaves a visible
    // 2dp ring in outerRingColor around the markerColor centre.
    drawCircle(
        color = outerRingColor,
        radius = 4.dp.toPx(),
        center = offset,
    )
    drawCircle(
        color = markerColor,
        radius = 2.dp.toPx(),
        center = offset,
    )
}
