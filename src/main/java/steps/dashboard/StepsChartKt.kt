/*
 * Renders the steps bar chart with a header showing the daily total or weekly average, and a
 * tooltip that takes the header's place when a bar is selected. StepsChart keeps the selected bar
 * index, the tooltip's horizontal offset and two Animatable alphas. The selection callback given
 * to StatsChart writes the index and offset and cross-fades the header out and the tooltip in,
 * while the next, parameterless callback reverses the fade. StepsChartTooltip reads the bar value
 * and its time span at the selected index. When the view state is locked, a clickable lock icon is
 * drawn over the chart.
 */
package steps.dashboard

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.toUpperCase
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import app.statschart.StatsChart
import com.jalvivo.obvibex.domainbracelets.model.dashboards.ChartType
import com.jalvivo.obvibex.featurecommonui.charts.StatsChartType
import com.jalvivo.workoutme.R
import java.util.Locale
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import androidx.compose.ui.res.stringResource
import app.theme.colorsLocal as LocalColors
import app.theme.typographyLocal as LocalTypography

@Composable
fun StepsChart(
    viewState: ChartState.Available,
    index: Int,
    stepsData: StepsChartData,
    animate: Boolean,
    currentChartType: ChartType,
    modifier: Modifier,
) {
    // Used as an expression, this when must be exhaustive, so adding a ChartType value forces a
    // new mapping here.
    val statsType = when (currentChartType) {
        ChartType.DAILY -> StatsChartType.DAILY
        ChartType.WEEKLY -> StatsChartType.WEEKLY
    }
    val barColor = LocalColors.current.chartBar
    val selectedBarColor = LocalColors.current.chartBarSelected
    val layoutDirection = LocalLayoutDirection.current
    val density = LocalDensity.current
    // Keyed on currentChartType: switching between daily and weekly resets the selection to bar 0,
    // the offset to 0, the tooltip to hidden (alpha 0) and the header to shown (alpha 1); new
    // stepsData of the same type keeps the old selectedIndex.
    val selectedIndex = remember(currentChartType) { mutableIntStateOf(0) }
    val tooltipOffset = remember(currentChartType) { mutableFloatStateOf(0f) }
    val tooltipAlpha = remember(currentChartType) { Animatable(0f) }
    val headerAlpha = remember(currentChartType) { Animatable(1f) }
    val scope = rememberCoroutineScope()
    Column(modifier = modifier) {
        // Header and tooltip are both children of this BoxWithConstraints and stack at its top
        // start, so they overlap and only their alphas decide which one is seen.
        BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
            StepsChartHeader(
                stepsData = stepsData,
                type = currentChartType,
                modifier = Modifier.graphicsLayer { alpha = headerAlpha.value },
            )
            // Reading tooltipAlpha.value here recomposes on each animation frame; the tooltip
            // enters composition as soon as the fade-in starts and leaves only once the fade-out
            // reaches exactly 0.
            if (tooltipAlpha.value > 0f) {
                // maxWidth is converted to pixels because the offset lambda works in IntOffset
                // pixels.
                val maxOffset = with(density) { maxWidth.toPx() }
                StepsChartTooltip(
                    viewState = viewState,
                    stepsData = stepsData,
                    index = selectedIndex.intValue,
                    modifier = Modifier
                        .offset {
                            // The left edge is clamped into 0..maxWidth and rounded, e.g. an
                            // offset of -12.4f gives 0 and 180.6f gives 181; reading the state
                            // inside the offset lambda keeps the read in the placement phase.
                            val x = tooltipOffset.floatValue.coerceIn(0f, maxOffset).roundToInt()
                            IntOffset(x, 0)
                        }
                        .graphicsLayer { alpha = tooltipAlpha.value },
                )
            }
        }
        Box(modifier = Modifier.align(Alignment.CenterHorizontally)) {
            // Arguments are positional, so the flag !viewState.isLocked and the two no-op
            // callbacks must stay in the order StatsChart declares its parameters.
            StatsChart(
                statsType,
                stepsData.verticalAxisValues,
                stepsData.horizontalAxisValues,
                animate,
                viewState.chartState.value,
                stepsData.barValues.size,
                false,
                { drawScope, bars -> drawScope.drawStepsBars(stepsData, bars, barColor, layoutDirection) },
                { drawScope, selectedBar ->
                    drawScope.drawSelectedStepsBar(
                        currentChartType,
                        stepsData,
                        selectedBar,
                        selectedBarColor,
                        layoutDirection,
                    )
                },
                { barIndex, offset ->
                    selectedIndex.intValue = barIndex
                    // Two separate coroutines are launched so the header fade-out and the tooltip
                    // fade-in run at the same time rather than one after the other.
                    tooltipOffset.floatValue = offset
                    scope.launch { headerAlpha.animateTo(0f) }
                    scope.launch { tooltipAlpha.animateTo(1f) }
                },
                {
                    // The tooltip stays composed with its last index and offset until its alpha
                    // reaches 0.
                    scope.launch { tooltipAlpha.animateTo(0f) }
                    scope.launch { headerAlpha.animateTo(1f) }
                },
                tooltipAlpha,
                headerAlpha,
                Modifier
                    .fillMaxWidth()
                    .height(220.dp)
                    .testTag("StatsChartTestTag"),
                {},
                !viewState.isLocked,
                { _, _ -> },
                { _, _ -> },
            )
            // The icon is a sibling of the chart inside the Box, so it is drawn on top of the
            // chart at the Box's default top-start alignment.
            if (viewState.isLocked) {
                // clip comes before background so the fill takes the 16dp rounded shape despite
                // RectangleShape, and clickable comes before padding so the whole 56dp square
                // responds while the icon itself gets 24dp (56 - 2 × 16).
                Icon(
                    modifier = Modifier
                        .size(56.dp)
                        .clip(RoundedCornerShape(16.dp))
                        .background(LocalColors.current.lockBackground, RectangleShape)
                        .clickable { scope.launch { viewState.onLockClick() } }
                        .padding(16.dp)
                        .testTag("stepsCircleLockIcon"),
                    painter = painterResource(id = R.drawable.ic_lock_fill),
                    contentDescription = null,
                    tint = LocalColors.current.iconPrimary,
                )
            }
        }
    }
}

/**
 * The title follows type while the value follows the stepsData subtype, so they match only if the
 * caller passes consistent inputs.
 */
@Composable
fun StepsChartHeader(stepsData: StepsChartData, type: ChartType, modifier: Modifier) {
    // Uppercasing uses the Compose current locale, so casing follows the device language.
    val title = when (type) {
        ChartType.DAILY -> stringResource(R.string.steps_stats_dashboard_total)
            .toUpperCase(androidx.compose.ui.text.intl.Locale.current)
        ChartType.WEEKLY -> stringResource(R.string.steps_stats_dashboard_average)
            .toUpperCase(androidx.compose.ui.text.intl.Locale.current)
    }
    // This when over StepsChartData subtypes has no else branch, so each subtype must supply a
    // header value here.
    val value = when (stepsData) {
        is StepsChartData.DailyStepsData -> stepsData.totalStepsFormatted
        is StepsChartData.WeeklyStepsData -> stepsData.averageStepsFormatted
    }
    Column(modifier = modifier) {
        Text(
            modifier = Modifier.testTag(tag = "stepsChartHeaderTitle"),
            text = title,
            color = LocalColors.current.textSecondary,
            style = LocalTypography.current.captionDefault,
        )
        Text(
            modifier = Modifier.testTag(tag = "stepsChartHeaderValue"),
            text = value,
            color = LocalColors.current.textPrimary,
            style = LocalTypography.current.numericalSmall
        )
    }
}

@Composable
fun StepsChartTooltip(
    viewState: ChartState.Available,
    stepsData: StepsChartData,
    index: Int,
    modifier: Modifier,
) {
    // The title is the total string for weekly charts too, and Locale.ROOT makes its casing
    // independent of the device language.
    val title = stringResource(R.string.steps_stats_dashboard_total).uppercase(Locale.ROOT)
    // Bars without steps show a placeholder instead of a formatted value
    val value = stepsData.barValues[index]
        .takeIf { it > 0 }
        ?.let { viewState.stepsFormatters.tooltipValueFormatter(it) }
        ?: "--"
    // index must be valid for barValues and for hourlyPeriods or weekDates; daily spans are shown
    // as stored, while weekly dates go through the dashboard's week formatter.
    val timeSpan = when (stepsData) {
        is StepsChartData.DailyStepsData -> stepsData.hourlyPeriods[index]
        is StepsChartData.WeeklyStepsData ->
            viewState.dashboard.dateFormatters.weekDateFormatter(stepsData.weekDates[index])
    }
    // background is applied before padding, so the 16dp by 8dp padding sits inside the rounded
    // background.
    Column(
        modifier = modifier
            .background(LocalColors.current.tooltipBackground, RoundedCornerShape(12.dp))
            .padding(horizontal = 16.dp, vertical = 8.dp),
    ) {
        Text(
            modifier = Modifier.testTag(tag = "TooltipTitle"),
            text = title,
            color = LocalColors.current.textSecondary,
            style = LocalTypography.current.captionDefault,
        )
        Text(
            modifier = Modifier.testTag(tag = "TooltipValue"),
            text = value,
            color = LocalColors.current.textPrimary,
            style = LocalTypography.current.numericalSmall
        )
        Text(
            modifier = Modifier.testTag(tag = "TooltipTimeSpan"),
            text = timeSpan,
            color = LocalColors.current.textSecondary,
            style = LocalTypography.current.bodySmall,
        )
    }
}
