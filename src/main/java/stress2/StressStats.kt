/*
 * Draws a stress-level card with a header showing the average-to-peak range, a bar chart of stress
 * values with percent labels, a strip of activity markers under it, and a row of time labels.
 * Tapping a bar in drawStressTimeline hands that bar and the tap offset up to StressContent.
 * StressContent keeps them as state and overlays StressTooltip, which places the tooltip box above
 * a dashed vertical line. The bars and the marker strip both map each stress item to a
 * quarter-hour slot of equal width, so their horizontal positions match. Both also mirror in
 * right-to-left layouts.
 */
package stress2

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.jalvivo.obvibex.bracelets.screen.dashboard.stress.ActivityMarkerType
import com.jalvivo.obvibex.healthdomain.model.stress.StressLevelZone
import com.jalvivo.workoutme.R
import format.NumberFormatter
import java.time.Duration
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import app.compose2.LocalLocale
import app.theme.LocaleTheme
import app.compose.draw.clickable
import androidx.compose.ui.res.stringResource

/**
 * Draws a pill for each activity with its icon at the pill's start edge. Each pill's x range is
 * found by converting the activity's start and end times into minutes from the first stress item.
 * Nothing is drawn when there are no markers or no stress items.
 */
@Composable
fun renderActivityMarkers(state: StressLevelChartViewState, modifier: Modifier) {
    if (state.activityMarkers.isEmpty()) return

    val colors = LocaleTheme.colorsLocal.current
    val sleepColor = colors.sleepMarker
    val walkColor = colors.activityMarker
    // Walk and workout use the same theme color and differ only by icon.
    val workoutColor = colors.activityMarker
    val styles = remember(sleepColor, walkColor, workoutColor) {
        mapOf(
            ActivityMarkerType.SLEEP to ActivityStyle(R.drawable.ic_sleep_band_card, sleepColor),
            ActivityMarkerType.WALK to ActivityStyle(R.drawable.ic_steps_fill, walkColor),
            ActivityMarkerType.WORKOUT to ActivityStyle(R.drawable.ic_workouts_fill, workoutColor)
        )
    }
    val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl

    // Skips markers with an empty or reversed time span and markers whose type has no style. Keyed
    // on the marker list and the styles, so this is only recomputed when either changes.
    val markers = remember(state.activityMarkers, styles) {
        state.activityMarkers.mapNotNull { marker ->
            if (marker.endTime <= marker.startTime) return@mapNotNull null
            val style = styles[marker.markerType] ?: return@mapNotNull null
            ResolvedMarker(
                marker = marker,
                painterId = style.iconRes,
                color = style.color
            )
        }
    }
    // Each distinct icon is loaded once, even if many markers share it.
    val icons = markers.asSequence().map { it.painterId }.distinct()
    val iconTextures = icons.associateWith { painterResource(it) }
    Canvas(modifier) {
        val items = state.stressItems
        if (items.isEmpty()) return@Canvas
        // Each stress item covers a quarter of an hour
        val chartStart = items.first().time
        // Pixels per minute across the whole chart, where each item spans 15 minutes. For example,
        // 96 items on a 960px width give 960 / 1440 ≈ 0.67px per minute.
        val minuteWidth = size.width / (items.size * 15f)
        val iconSize = SECTION_SPACING.toPx()
        markers.forEach { resolved ->
            val startX = Duration.between(chartStart, resolved.marker.startTime).toMinutes() * minuteWidth
            val endX = Duration.between(chartStart, resolved.marker.endTime).toMinutes() * minuteWidth
            // In RTL the time axis runs right to left, so both edges are mirrored and swapped to
            // keep left below right.
            val left = if (isRtl) size.width - endX else startX
            val right = if (isRtl) size.width - startX else endX
            // The pill is as tall as the strip, and its corner radius is half that height, which
            // fully rounds both ends.
            drawRoundRect(
                color = resolved.color,
                topLeft = Offset(left, 0f),
                size = Size(right - left, iconSize),
                cornerRadius = CornerRadius(iconSize / 2, iconSize / 2)
            )
            val painter = iconTextures[resolved.painterId] ?: return@forEach
            // The icon is a square of the strip's height drawn from the pill's left edge. In RTL
            // that edge is the activity's end time.
            translate(left = left) {
                with(painter) { draw(Size(iconSize, iconSize)) }
            }
        }
    }
}

/**
 * Draws a vertical dashed line centered horizontally in whatever height the caller's constraints
 * give it. StressTooltip fixes that height to the remaining line length.
 */
@Composable
private fun drawDashedDivider() {
    val color = LocaleTheme.colorsLocal.current.divider
    val thickness = 1.dp
    // Dash and gap are 10 raw pixels each, not dp, so the pattern looks denser on higher-density
    // screens.
    val dashLength = remember { PathEffect.dashPathEffect(floatArrayOf(10f, 10f), 0f) }

    val thicknessPx = with(LocalDensity.current) { thickness.toPx() }

    Canvas(
        modifier = Modifier.fillMaxHeight(1f)
    ) {
        val x = size.width / 2
        drawLine(
            color = color,
            start = Offset(x, 0f),
            end = Offset(x, size.height),
            strokeWidth = thicknessPx,
            pathEffect = dashLength
        )
    }
}


/**
 * Shows the range title and either "average-peak" or "--", with an info button on the far side.
 */
@Composable
private fun RangeHeader(
    modifier: Modifier,
    avgStress: Int,
    peakStress: Int,
    onInfoClick: () -> Unit
) {
    val locale = LocalLocale.current.locale

    // A peak of zero or less is treated as no data. Otherwise, for example, average 32 and peak 78
    // produce "32-78" in the locale's digits.
    val formattedRange = if (peakStress > 0) {
        "${NumberFormatter.formatNumberWithDefaultDigits(avgStress, locale)}-" +
                NumberFormatter.formatNumberWithDefaultDigits(peakStress, locale)
    } else {
        "--"
    }

    Row(
        modifier
            .fillMaxWidth(1f),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {

        Column(
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    top = 24.dp
                )
        ) {
            Text(
                text = stringResource(R.string.stress_stats_dashboard_range_title).uppercase(),
                style = LocaleTheme.typographyLocal.current.overline,
                color = LocaleTheme.colorsLocal.current.textSecondary,
            )
            Text(
                text = formattedRange,
                style = LocaleTheme.typographyLocal.current.headline,
                color = LocaleTheme.colorsLocal.current.textPrimary,
            )
        }

        // The icon is 24dp, but the whole 60dp box is clickable, giving a larger touch target.
        Box(
            modifier = Modifier
                .size(60.dp)
                .clickable(onClick = onInfoClick)
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_action_info),
                contentDescription = stringResource(R.string.common_info_title),
                modifier = Modifier
                    .size(24.dp)
                    .align(Alignment.Center),
                tint = LocaleTheme.colorsLocal.current.iconSecondary,
            )
        }
    }
}


/**
 * Draws one bar per stress item. Bars grow from zero to full height once the data first arrives. A
 * tap reports the bar under the finger together with the tap offset in this canvas's coordinates.
 */
@Composable
private fun drawStressTimeline(
    viewState: StressLevelChartViewState,
    modifier: Modifier,
    startColor: Color = LocaleTheme.colorsLocal.current.chartGradientStart,
    midColor1: Color = LocaleTheme.colorsLocal.current.chartGradientHigh,
    midColor2: Color = LocaleTheme.colorsLocal.current.chartGradientLow,
    endColor: Color = LocaleTheme.colorsLocal.current.chartGradientEnd,
    strokeColor: Color = LocaleTheme.colorsLocal.current.chartStroke,
    onStartOffset: (BarData, Offset) -> Unit
) {
    val direction = LocalLayoutDirection.current
    val haptic = LocalHapticFeedback.current

    // A bar takes the type of the first activity overlapping its quarter of an hour
    val bars = remember(viewState.stressItems, viewState.activityMarkers) {
        // A bar takes the first marker whose span overlaps the half-open slot [time, time + 15
        // min). With a slot at 10:00, a marker from 10:14 to 11:00 counts, but one ending exactly
        // at 10:00 does not.
        viewState.stressItems.map { item ->
            val itemEnd = item.time.plusMinutes(15L)
            val marker = viewState.activityMarkers.firstOrNull {
                item.time < it.endTime && it.startTime < itemEnd
            }
            BarData(item.value, item.label, marker?.markerType)
        }
    }
    val progress = remember { Animatable(0f) }
    // Keyed on emptiness only, so new non-empty data does not restart the animation. Progress is
    // never reset to 0, so any later relaunch leaves the bars at full height.
    LaunchedEffect(bars.isNotEmpty()) {
        if (bars.isNotEmpty()) {
            progress.animateTo(1f)
        }
    }
    // Rebuilt when the layout direction, the bars or the haptic handler change. pointerInput below
    // uses the same keys so the gesture detector restarts with fresh values.
    val pointerHandler = remember(direction, bars, haptic) {
        PointerInputEventHandler {
            detectTapGestures { offset ->
                if (bars.isEmpty()) return@detectTapGestures
                // Maps the tap x to a slot. For example, with a 400px width and 40 bars the
                // spacing is 10px, and a tap at x=123 gives position 12. In RTL that becomes index
                // 39 - 12 = 27. Clamping keeps taps at the very edge inside the list.
                val spacing = size.width / bars.size.toFloat()
                val position = (offset.x / spacing).toInt().coerceIn(0, bars.lastIndex)
                val index = if (direction == LayoutDirection.Rtl) bars.lastIndex - position else position
                haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                onStartOffset(bars[index], offset)
            }
        }
    }

    Canvas(
        modifier = modifier
            .pointerInput(bars, direction, pointerHandler)
    ) {
        if (bars.isEmpty()) return@Canvas
        // The plot area leaves 20dp above and 30dp below the canvas edges.
        val chartTop = TOP_PADDING.toPx()
        val chartHeight = size.height - chartTop - BOTTOM_PADDING.toPx()
        val spacing = size.width / bars.size

        // Each bar leaves a 4dp gap within its slot but never shrinks below 1dp. It is centered in
        // the slot by the left computation below.
        val barWidth = (spacing - 4.dp.toPx()).coerceAtLeast(1.dp.toPx())
        // The gradient spans the whole plot height, from startColor at the bottom to endColor at
        // the top. A bar's top color therefore depends on its value.
        val gradientBrush = Brush.verticalGradient(
            colors = listOf(startColor, midColor1, midColor2, endColor),
            startY = chartTop + chartHeight,
            endY = chartTop
        )
        val borderColor = strokeColor

        bars.forEachIndexed { index, bar ->
            val position = if (direction == LayoutDirection.Rtl) bars.lastIndex - index else index
            val left = position * spacing + (spacing - barWidth) / 2
            // Values are read as percentages of the plot height. Value 50 on a 130dp plot gives
            // 65dp at full progress, scaled down while the animation runs.
            val height = (bar.value / 100f) * chartHeight * progress.value
            // Zero-height bars are skipped, including every bar while progress is still 0.
            if (height <= 0) return@forEachIndexed
            // The stroke-colored rect is drawn first. The gradient rect inset by 1dp on each side
            // leaves a 1dp border around it.
            drawRoundRect(
                color = borderColor,
                topLeft = Offset(left, chartTop + chartHeight - height),
                size = Size(barWidth, height),
                cornerRadius = CornerRadius(4f, 4f)
            )
            drawRoundRect(
                brush = gradientBrush,
                topLeft = Offset(left + 1.dp.toPx(), chartTop + chartHeight - height + 1.dp.toPx()),
                size = Size(
                    (barWidth - 2.dp.toPx()).coerceAtLeast(0f),
                    (height - 2.dp.toPx()).coerceAtLeast(0f)
                ),
                cornerRadius = CornerRadius(3f, 3f)
            )
        }
    }
}



/**
 * Labels for the y axis, top to bottom, spread evenly to line up with 100%, 66%, 33% and 0% of the
 * bar height.
 */
private val PERCENT_STEPS = listOf(100, 66, 33, 0)
private val TOP_PADDING = 20.dp
private val BOTTOM_PADDING = 30.dp
/**
 * Used both as the height of the activity-marker strip and as the size of its icons and pills.
 */
private val SECTION_SPACING = 24.dp




/**
 * Owns the tooltip state. A bar tap sets the selected bar and offset, clicking the card clears
 * them, and a change in visibleBounds or the chart's window bounds also clears them.
 */
@Composable
fun StressContent(
    viewState: StressLevelChartViewState,
    modifier: Modifier,
    visibleBounds: Offset?
) {
    val scope = rememberCoroutineScope()
    val selectedBar = remember { mutableStateOf<BarData?>(null) }
    val touchOffset = remember { mutableStateOf<Offset?>(null) }
    // Window bounds of the chart box, used only as a key for the dismiss effect below.
    val chartBounds = remember { mutableStateOf<androidx.compose.ui.geometry.Rect?>(null) }
    // Full pixel height of the chart box, covering the bars, the marker strip and the time labels.
    // StressTooltip uses it to stretch its dashed line to the bottom.
    val chartHeight = remember { mutableFloatStateOf(0f) }
    // X of the timeline inside its row, which is offset by the width of the percent labels. Adding
    // it to the tap x moves the tooltip from canvas coordinates into the box's coordinates.
    val timelineLeft = remember { mutableFloatStateOf(0f) }

    Card(
        modifier = modifier
            .fillMaxWidth(1f)
            .wrapContentHeight()
            .clickable { selectedBar.value = null },
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = LocaleTheme.colorsLocal.current.cardBackground),
        elevation = CardDefaults.cardElevation(0.dp)
    ) {
        Column {
            RangeHeader(
                Modifier,
                viewState.stats.averageStress,
                viewState.stats.peakStress,
                viewState.onStressRangeInfoClick
            )

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .onGloballyPositioned {
                        // Updated on every global reposition, for example while scrolling, which
                        // also feeds the dismiss effect.
                        chartBounds.value = it.boundsInWindow()
                        chartHeight.floatValue = it.size.height.toFloat()
                    }
            ) {
                Column {
                    // Chart row
                    Row(
                        modifier = Modifier
                            .fillMaxWidth(1f)
                            .height(180.dp)
                    ) {
                        RangeLabels(
                            Modifier
                                .fillMaxHeight()
                                .padding(start = 16.dp)
                        )
                        drawStressTimeline(
                            viewState,
                            Modifier
                                .weight(1f)
                                .fillMaxHeight()
                                .onGloballyPositioned { timelineLeft.floatValue = it.positionInParent().x }
                        ) { bar, offset ->
                            scope.launch {
                                selectedBar.value = bar
                                touchOffset.value = offset
                            }
                        }
                    }

                    renderActivityMarkers(
                        viewState,
                        Modifier
                            .fillMaxWidth()
                            .height(SECTION_SPACING)
                    )

                    // Time chips
                    LabelRow(
                        Modifier
                            .padding(horizontal = 16.dp),
                        viewState.timeLabels
                    )
                }

                // The tooltip is drawn after the column inside the Box, so it overlays the chart.
                // It appears only when both a bar and a touch offset are set.
                val bar = selectedBar.value
                val offset = touchOffset.value
                if (bar != null && offset != null) {
                    StressTooltip(
                        bar,
                        offset.x + timelineLeft.floatValue,
                        chartHeight.floatValue,
                        Modifier
                    )
                }
            }
        }
    }

    // Hides the tooltip once the visible area or the chart position changes
    LaunchedEffect(visibleBounds, chartBounds.value) {
        // Also runs on first composition once both values are known, which clears any selection at
        // that point.
        if (visibleBounds != null && chartBounds.value != null) {
            selectedBar.value = null
            touchOffset.value = null
        }
    }
}

/**
 * Measures the tooltip box with loose constraints, then measures the dashed line to fill the rest
 * of yOffset. The tooltip is centered on xOffset but kept inside the available width, and the line
 * hangs below it at xOffset itself.
 */
@Composable
private fun StressTooltip(
    data: BarData,
    xOffset: Float,
    yOffset: Float,
    modifier: Modifier
) {
    Layout(
        content = {
            StressTooltipContent(data)
            drawDashedDivider()
        },
        modifier = modifier
    ) { measurables, constraints ->
        val looseConstraints = constraints.copy(minWidth = 0, minHeight = 0)
        // measurables follow the content order, so index 0 is the tooltip content and index 1 is
        // the divider.
        val tooltip = measurables[0].measure(looseConstraints)
        // With yOffset 600px and a 150px tooltip, the line gets 450px. If the tooltip is taller
        // than yOffset, the line collapses to 0.
        val lineHeight = (yOffset.roundToInt() - tooltip.height).coerceAtLeast(0)
        val line = measurables[1].measure(looseConstraints.copy(minHeight = lineHeight, maxHeight = lineHeight))
        layout(constraints.maxWidth, tooltip.height + line.height) {
            // For example, with maxWidth 1000, a tooltip width of 200 and xOffset 50, the centered
            // x would be -50, which is clamped to 0. At xOffset 980 it becomes 800. The line
            // itself is not clamped, so it stays under the tap point.
            val tooltipX = (xOffset - tooltip.width / 2f).roundToInt()
                .coerceIn(0, (constraints.maxWidth - tooltip.width).coerceAtLeast(0))
            tooltip.place(tooltipX, 0)
            line.place(xOffset.roundToInt() - line.width / 2, tooltip.height)
        }
    }
}

/**
 * Shows the bar's label, its value with the zone title (or "--" when the value is 0 or less), and
 * the activity name when the bar overlaps an activity.
 */
@Composable
private fun StressTooltipContent(data: BarData) {
    val locale = LocalLocale.current.locale
    val textColor = LocaleTheme.colorsLocal.current.textSecondary
    val txt = if (data.value > 0) {
        NumberFormatter.formatNumberWithDefaultDigits(data.value, locale) +
                " " + stringResource(getStressRangeTitleRes(data.value))
    } else {
        "--"
    }

    Column(
        modifier = Modifier
            .background(LocaleTheme.colorsLocal.current.tooltipBackground, RoundedCornerShape(8.dp))
            .padding(horizontal = 16.dp, vertical = 8.dp)
    ) {
        Text(
            text = data.label,
            modifier = Modifier
                .padding(bottom = 2.dp)
                .testTag("stressLevelTooltip_Range"),
            color = textColor,
            style = LocaleTheme.typographyLocal.current.overline
        )
        Text(
            text = txt,
            modifier = Modifier.testTag("stressLevelTooltip_Value"),
            color = LocaleTheme.colorsLocal.current.textPrimary,
            style = LocaleTheme.typographyLocal.current.headline
        )

        data.activityType?.let { activityType ->
            val activityLabelRes = when (activityType) {
                ActivityMarkerType.SLEEP -> R.string.stress_stats_dashboard_activity_sleep
                ActivityMarkerType.WORKOUT -> R.string.stress_stats_dashboard_activity_workout
                ActivityMarkerType.WALK -> R.string.stress_stats_dashboard_activity_walk
            }
            Text(
                text = stringResource(activityLabelRes),
                modifier = Modifier
                    .padding(bottom = 4.dp)
                    .testTag(activityType.name),
                color = LocaleTheme.colorsLocal.current.textSecondary,
                style = LocaleTheme.typographyLocal.current.caption
            )
        }
    }
}

/**
 * Gives every label an equal share of the row width, so labels line up with equal time spans only
 * when their count divides the chart evenly.
 */
@Composable
private fun LabelRow(
    modifier: Modifier,
    labels: ArrayList<String>
) {
    Row(
        modifier = modifier
    ) {
        labels.forEach { label ->
            Text(
                text = label,
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 4.dp),
                color = LocaleTheme.colorsLocal.current.textTertiary,
                textAlign = TextAlign.Start,
                style = LocaleTheme.typographyLocal.current.caption
            )
        }
    }
}



@Composable
private fun RangeLabels(modifier: Modifier = Modifier) {
    val locale = LocalLocale.current.locale
    // Formatted again only when the locale changes.
    val labels = remember(locale) {
        PERCENT_STEPS
            .map { NumberFormatter.formatNumberWithDefaultDigits(it, locale) }
    }
    Column(modifier, verticalArrangement = Arrangement.SpaceBetween) {
        labels.forEach { text ->
            Text(
                text = text,
                color = LocaleTheme.colorsLocal.current.textTertiary,
                style = LocaleTheme.typographyLocal.current.caption
            )
        }
    }
}


/**
 * Maps a stress value to the string resource of its zone, with the zone chosen by
 * StressLevelZone.forValue. The when needs no else branch because it covers all three zones
 * handled here.
 */
internal fun getStressRangeTitleRes(stressValue: Int): Int = when (StressLevelZone.forValue(stressValue)) {
    StressLevelZone.RELAXED -> R.string.stress_stats_dashboard_range_relaxed
    StressLevelZone.MODERATE -> R.string.stress_stats_dashboard_range_moderate
    StressLevelZone.STRESSED -> R.string.stress_stats_dashboard_range_stressed
}
