/*
 * Draws one week's sleep score card. It has a header with the weekly average and an info button, a
 * day tooltip that shares the header's space, and a bar chart drawn by StatsChart.
 * WeeklySleepScoreChart derives the week's data from the dashboard state and hands StatsChart
 * bar-drawing lambdas and selection callbacks. Those callbacks write the chosen bar index and its
 * center x into remembered state, which places and fills DayScoreLabel. Selecting a bar fades the
 * header out and the tooltip in, and clearing the selection reverses both fades.
 */
package sleep.chart

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.absoluteOffset
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import charts.StatsChart
import com.jalvivo.obvibex.featurecommonui.charts.StatsChartType
import com.jalvivo.workoutme.R
import sleep.dashboard.DashboardState
import sleep.dashboard.WeeklySleepScoreData
import geometry3.PackedOffset
import kotlinx.coroutines.launch
import app.theme.colorsLocal as LocalColors
import app.theme.typographyLocal as LocalTypography

/**
 * Header row. When a previous week exists it shows an uppercased title over one line combining the
 * average and the diff; otherwise that line is only "--".
 */
@Composable
fun AverageSleepScoreCard(
    data: WeeklySleepScoreData,
    modifier: Modifier,
    onInfoClick: () -> Unit
) {
    Row(modifier = modifier) {
        Column(modifier = Modifier.padding(top = 6.dp)) {
            val title = stringResource(R.string.sleep_stats_dashboard_average_sleep_score)
            Text(
                text = title.uppercase(),
                color = LocalColors.current.textSecondary,
                style = LocalTypography.current.labelSmall
            )
            Spacer(modifier = Modifier.height(4.dp))
            // "--" means there is no previous week to compare with
            val diffText = if (data.scoreDiffFormatted == "--") {
                "--"
            } else {
                // The average is formatted into the same resource string as the diff, so without a
                // diff the average itself is not shown either.
                stringResource(
                    R.string.sleep_stats_dashboard_diff_line,
                    data.averageScoreFormatted,
                    data.scoreDiffFormatted
                )
            }
            Text(
                text = diffText,
                modifier = Modifier.testTag("averageSleepScore"),
                color = LocalColors.current.textPrimary,
                style = LocalTypography.current.titleMedium
            )
        }
        // This fixed gap keeps text and button apart even when the weighted spacer below gets no
        // width.
        Spacer(modifier = Modifier.width(16.dp))
        // The weighted spacer takes all width left after the unweighted children, which pushes the
        // info button to the end edge.
        Spacer(modifier = Modifier.weight(1f))
        // Clipping before clickable keeps the ripple circular, and the icon's 6dp inner padding
        // makes the tappable circle 36dp across.
        Box(
            modifier = Modifier
                .padding(end = 6.dp)
                .clip(CircleShape)
                .clickable(onClick = onInfoClick)
                .testTag("sleepScoreInfoButton")
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_info),
                contentDescription = null,
                modifier = Modifier
                    .padding(6.dp)
                    .size(24.dp)
                    .align(Alignment.Center),
                tint = LocalColors.current.iconPrimary
            )
        }
    }
}

/**
 * Tooltip body for one day of the week. The index must be valid for both data.scores and
 * data.dates, because it is read on every composition, even while the tooltip is fully
 * transparent.
 */
@Composable
fun DayScoreLabel(
    viewState: DashboardState.Available,
    data: WeeklySleepScoreData,
    index: Int,
    modifier: Modifier
) {
    val score: Int = data.scores[index]
    val date = remember(data, index) { data.dates[index] }
    // Formatting reruns only when the date or score changes, not on every recomposition.
    val scoreText = remember(date, score) { viewState.sleepData.formatScore(score) }
    val dateText = remember(date) { viewState.dashboard.formatters.formatDayDate(date) }
    val colors = LocalColors.current
    Column(
        modifier = modifier
            .background(colors.tooltipBackground, RoundedCornerShape(12.dp))
            .padding(horizontal = 16.dp, vertical = 8.dp)
    ) {
        Text(
            text = scoreText,
            color = colors.textPrimary,
            style = LocalTypography.current.titleMedium
        )
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = dateText,
            color = colors.textTertiary,
            style = LocalTypography.current.bodySmall
        )
    }
}

/**
 * One page of weekly charts, where index is this page's week. The page keeps its own bar selection
 * and fade state, so pages do not share a selection.
 */
@Composable
fun WeeklySleepScoreChart(
    viewState: DashboardState.Available,
    index: Int,
    isSelected: Boolean,
    offset: PackedOffset?,
    modifier: Modifier,
    onClick: () -> Unit
) {
    val sleepData = viewState.sleepData
    // This is the only derived value also keyed on currentWeekIndex; the two values below depend
    // only on the page index and the score list.
    val weekScore = remember(index, viewState.currentWeekIndex, sleepData.weeklyScores) {
        sleepData.weekScoreState(index)
    }
    val weeklyData = remember(index, sleepData.weeklyScores) { sleepData.weeklyScoreData(index) }
    val weekRange = remember(index, sleepData.weeklyScores) { sleepData.weekRange(index) }
    val barColor = LocalColors.current.chartBar
    val selectedBarColor = LocalColors.current.chartBarSelected
    val layoutDirection = LocalLayoutDirection.current
    val density = LocalDensity.current
    // Starts at 0 so DayScoreLabel has a day to render before any tap. That requires at least one
    // score, even though the label is invisible at that point.
    val selectedBarIndex = remember { mutableIntStateOf(0) }
    // This holds the bar center in pixels as reported by StatsChart; it is converted to dp before
    // positioning.
    val tooltipOffsetX = remember { mutableFloatStateOf(0f) }
    // The tooltip starts hidden and the header starts visible; the two always animate in opposite
    // directions.
    val tooltipAlpha = remember { Animatable(0f) }
    val headerAlpha = remember { Animatable(1f) }
    val scope = rememberCoroutineScope()

    // The effect runs on first composition and on each change of isSelected, and reports the week
    // only when the page is selected.
    LaunchedEffect(isSelected) {
        if (isSelected) {
            sleepData.onWeekShown(index, weekScore, weekRange)
        }
    }

    Column(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .background(LocalColors.current.cardBackground)
            .padding(start = 16.dp, top = 10.dp, bottom = 24.dp)
    ) {
        // Header and tooltip share this box and overlap, so only their alphas decide which one is
        // seen.
        BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
            AverageSleepScoreCard(
                data = weeklyData,
                modifier = Modifier
                    .fillMaxWidth()
                    .graphicsLayer { alpha = headerAlpha.value },
                onInfoClick = onClick
            )
            // The tooltip is centered above the selected bar but kept inside the card
            val tooltipWidth = maxWidth / 3
            // Example: a maxWidth of 300dp gives a 100dp tooltip. A bar center at 40dp gives
            // -10dp, which is clamped to 0. A center at 290dp gives 240dp, which is clamped to
            // 200dp.
            val centeredX = with(density) { tooltipOffsetX.floatValue.toDp() } - tooltipWidth / 2
            val clampedX = centeredX.coerceIn(0.dp, maxWidth - tooltipWidth)
            // absoluteOffset ignores layout direction, so in RTL the clamped x is mirrored as
            // maxWidth - tooltipWidth - clampedX.
            DayScoreLabel(
                viewState = viewState,
                data = weeklyData,
                index = selectedBarIndex.intValue,
                modifier = Modifier
                    .width(tooltipWidth)
                    .absoluteOffset(
                        x = if (layoutDirection == LayoutDirection.Ltr) clampedX else maxWidth - tooltipWidth - clampedX
                    )
                    .graphicsLayer { alpha = tooltipAlpha.value }
            )
        }
        val chartModifier = Modifier
            .fillMaxWidth()
            .height(220.dp)
            .testTag("sleepScoreChart")
        // Remembered so StatsChart gets the same lambda until the data, color or direction
        // changes.
        val drawBar = remember(weeklyData, barColor, layoutDirection) {
            { drawScope: DrawScope, barIndex: Int ->
                val barCount = weeklyData.scores.size
                // Bars split the width evenly with no gaps. Example: 7 scores in 350px gives bars
                // 50px wide.
                val barWidth = drawScope.size.width / barCount
                // In RTL, day 0 is drawn in the rightmost slot.
                val position = if (layoutDirection == LayoutDirection.Rtl) barCount - 1 - barIndex else barIndex
                // Scores are taken as a share of 100. Example: a score of 80 in a 220px-high area
                // gives a 176px bar whose top is at y = 44.
                val barHeight = drawScope.size.height * weeklyData.scores[barIndex] / 100f
                drawScope.drawRect(
                    color = barColor,
                    topLeft = Offset(position * barWidth, drawScope.size.height - barHeight),
                    size = Size(barWidth, barHeight)
                )
            }
        }
        // The geometry is identical to drawBar, so the selected bar covers the normal bar exactly
        // and differs only in color.
        val drawSelectedBar = remember(weeklyData, selectedBarColor, layoutDirection) {
            { drawScope: DrawScope, barIndex: Int ->
                val barCount = weeklyData.scores.size
                val barWidth = drawScope.size.width / barCount
                val position = if (layoutDirection == LayoutDirection.Rtl) barCount - 1 - barIndex else barIndex
                val barHeight = drawScope.size.height * weeklyData.scores[barIndex] / 100f
                drawScope.drawRect(
                    color = selectedBarColor,
                    topLeft = Offset(position * barWidth, drawScope.size.height - barHeight),
                    size = Size(barWidth, barHeight)
                )
            }
        }
        // Stores the tapped bar and its center for the tooltip, then starts the two fades as
        // separate coroutines so they run together. Last, it reports the tapped day's date along
        // with this page's week.
        val onBarSelected = remember(scope, headerAlpha, tooltipAlpha, viewState, weekRange, weeklyData, index) {
            { barIndex: Int, barCenterX: Float ->
                selectedBarIndex.intValue = barIndex
                tooltipOffsetX.floatValue = barCenterX
                scope.launch { headerAlpha.animateTo(0f) }
                scope.launch { tooltipAlpha.animateTo(1f) }
                sleepData.onBarSelected(index, weekRange, weeklyData.dates[barIndex])
            }
        }
        // The fades launch in the composition's scope, so they are cancelled if this chart leaves
        // composition.
        val onSelectionCleared = remember(scope, tooltipAlpha, headerAlpha) {
            {
                scope.launch { tooltipAlpha.animateTo(0f) }
                scope.launch { headerAlpha.animateTo(1f) }
                // Without this explicit Unit the lambda would return the Job from launch instead
                // of Unit.
                Unit
            }
        }
        // The no-op lambdas are remembered so their identity stays stable across recompositions.
        StatsChart(
            StatsChartType.WEEKLY,
            weeklyData.labels,
            weeklyData.chartValues,
            isSelected,
            offset,
            weeklyData.scores.size,
            false,
            drawBar,
            drawSelectedBar,
            onBarSelected,
            onSelectionCleared,
            tooltipAlpha,
            headerAlpha,
            chartModifier,
            remember { {} },
            drawBackground = remember { { _, _ -> } },
            drawOverlay = remember { { _, _ -> } }
        )
    }
}
