package com.jalvivo.obvibex.bracelets.mappers.dashboard.sleep

import app.format.roundHalfUp
import androidx.compose.ui.unit.IntSize
import app.providers.graph.DashboardStatsMapper
import com.jalvivo.obvibex.bracelets.screen.dashboard.components.goalhighlight.StatsDayGoalStatus
import java.text.NumberFormat
import java.time.LocalDate
import java.util.Locale

/*
 * Helpers the sleep dashboard's view-state mapper calls and no file holds. Written from their
 * callers alone.
 */

/** Hours for the sleep analytics payloads, rounded half up to two decimals (7.456 gives 7.46). */
internal fun roundHours(hours: Float): Float = roundHalfUp(hours.toDouble(), 2).toFloat()

/** A whole percent in the locale's percent form, for example 74 gives "74%". */
internal fun DashboardStatsMapper.formatPercent(percent: Int, locale: Locale): String =
    NumberFormat.getPercentInstance(locale).format(percent / 100.0)

/**
 * One goal status per day of the window from [from] to [to] for the sleep highlights: the day's
 * minutes against [dailyGoalMinutes], as the steps highlights map theirs
 * ([DashboardStatsMapper.mapDailyGoalStatuses]).
 */
internal fun DashboardStatsMapper.mapSleepChartHighlightsList(
    from: LocalDate,
    to: LocalDate,
    dailyMinutes: Map<LocalDate, Long>,
    dailyGoalMinutes: Long,
): List<StatsDayGoalStatus> = DashboardStatsMapper.mapDailyGoalStatuses(from, to, LinkedHashMap(dailyMinutes), dailyGoalMinutes)

/**
 * [SleepStatsTextFormatter.formatDiffText] in the form the daily and weekly comparison mappers call
 * it: the selected day's data is the current data (no data shows "--"), and without the previous
 * day's data there is no difference to show (only the comparison text).
 */
internal fun SleepStatsTextFormatter.formatDiffText(
    diff: Int?,
    isMinutes: Boolean,
    locale: Locale,
    prefix: String,
    noChangesText: String,
    selectedHasData: Boolean,
    previousHasData: Boolean,
): String = formatDiffText(
    diff = diff,
    isDuration = isMinutes,
    locale = locale,
    comparisonText = prefix,
    noChangesText = noChangesText,
    isVisible = previousHasData,
    hasCurrent = selectedHasData,
)

/**
 * The lower 32 bits of a packed [IntSize] (its height), for the compiled-form size tracker in Java,
 * which cannot read the value class's packed value.
 */
fun intSizeHeight(size: Any): Int = (size as IntSize).height
