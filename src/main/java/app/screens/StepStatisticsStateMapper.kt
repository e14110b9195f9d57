/*
 * Converts the global state into the step statistics screen state on each call. It reads the
 * loaded step entries and the locale settings, relabels each day's key as today, yesterday or a
 * formatted date, and turns each day's data points into UI models through the shared mapper.
 * Action flows for back, add and screen view are built on every call and appear in both results.
 * Missing, unloaded or empty data gives the Empty state.
 */
package app.screens

import app.bracelets.steps.BackButtonClickedLambda
import app.bracelets.steps.PairDateDescComparator
import app.bracelets.steps.ScreenViewedLambda
import app.bracelets.steps.StepsHistoryAddButtonHandler
import app.bracelets.steps.StepsHistoryLoadHandler
import app.bracelets.steps.StepsHistoryViewStateMapper
import app.chat.factory.GlobalState
import app.compat.CompatUtils
import actions.ActionFlow
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import com.jalvivo.obvibex.reduxcore.healthmetrics.utils.enumerations.StepStatisticsCallSource
import com.jalvivo.workoutme.R
import devicesettings.LocaleSettingsState
import healthmetrics.steps.state.DataState2
import healthmetrics.steps.state.StepTrackerState2
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.Date
import java.util.Locale

/**
 * Maps the global application state to the step statistics view state.
 *
 * @param mapper Maps the step metrics from the domain model to the presentation model.
 * @param statsSource The call source of a step statistics screen.
 */
class StepStatisticsStateMapper(
    private val mapper: StepsHistoryViewStateMapper,
    private val statsSource: StepStatisticsCallSource
) : (GlobalState) -> StepStatisticsViewState {
    override fun invoke(state: GlobalState): StepStatisticsViewState {
        val stepsMetricsState = state.healthMetricsState.localMetricsState.stepsMetricsState
        val deviceSettingsState = state.deviceSettingsState
        // The back, add and screen-view flows are shared by both branches, so they are built
        // before the data is checked.
        val backButtonClicked = ActionFlow(
            action = BackButtonClickedLambda(mapper)
        )
        val addButtonClicked = ActionFlow(
            action = StepsHistoryAddButtonHandler(mapper, statsSource)
        )
        val screenViewed = ActionFlow(
            action = ScreenViewedLambda(mapper, statsSource)
        )
        // Null unless the tracker is Supported, its data is Loaded and the entries are non-empty;
        // any null here leads to the Empty state.
        val stepHistoryEntries = (stepsMetricsState as? StepTrackerState2.Supported)?.dataState
            ?.let { (it as? DataState2.Loaded)?.entries }?.takeIf { it.isNotEmpty() }
        val locale = (deviceSettingsState.localeSettingsState as? LocaleSettingsState.CustomLocale)
            ?.let { it.locale } ?: Locale.getDefault()
        // Without a custom locale the default locale is used.
        return if (stepHistoryEntries != null && locale != null) {
            // Today's date is read once, so every label in this pass is relative to the same day.
            val today = mapper.timeProvider.getLocalDate()
            val dayGroupedEntries = stepHistoryEntries
                .mapKeys { (date, _) ->
                    val todayLabel = mapper.localizationProvider.getString(R.string.steps_stats_dashboard_today)
                    val yesterdayLabel = mapper.localizationProvider.getString(R.string.steps_stats_dashboard_yesterday)
                    // A date five days back gives 5 and falls through to the formatted label. A
                    // future date gives a negative count and is also formatted.
                    val daysAgo = ChronoUnit.DAYS.between(date, today)
                    when (daysAgo) {
                        0L -> todayLabel
                        1L -> yesterdayLabel
                        else -> {
                            // Going back daysAgo days from today lands on the entry's own date, at
                            // the start of that day in the system time zone.
                            val daysAgoDate = today
                                .minusDays(daysAgo)
                                .atStartOfDay(ZoneId.systemDefault())
                                .toInstant()
                                .let { Date.from(it) }
                            // The year is left out only for dates in the current year.
                            val datePattern = if (date.year == today.year) {
                                mapper.dateFormatProvider.monthDayPattern()
                            } else {
                                mapper.dateFormatProvider.monthDayYearPattern()
                            }
                            CompatUtils.formatDate(date = daysAgoDate, locale = locale, pattern = datePattern)
                        }
                    }
                }
            // Each day's points are split into manual and non-manual. Non-manual points are
            // grouped per source into one model keyed by the first point's start time. Each manual
            // point gets its own model. For example, three points from one source plus two manual
            // points give three items.
            val processedEntries = dayGroupedEntries
                .mapValues { (_, dailyEntry) ->
                    val (sourcedPoints, manualPoints) = dailyEntry.dataPoints
                        .partition { it.source != HealthDataPointSource.MANUAL }
                    val dayUiModels = sourcedPoints
                        .groupBy { it.source }
                        .map { (_, dataPoints) ->
                            dataPoints.first().startTime to mapper.toDataPointUiModel(dataPoints, locale)
                        } + (manualPoints
                        .map { dataPoint ->
                            dataPoint.startTime to mapper.toDataPointUiModel(listOf(dataPoint), locale)
                        })
                    // The pairs are sorted with PairDateDescComparator by start time, and then
                    // only the UI models are kept.
                    DailyStepsHistoryProps(
                        date = dailyEntry.date,
                        stepsDataItems = dayUiModels
                            .sortedWith(PairDateDescComparator())
                            .mapTo(ArrayList()) { it.second }
                    )
                } as LinkedHashMap<String, DailyStepsHistoryProps>
            // Only this state carries the item-click flow, since it needs loaded entries to act
            // on.
            StepStatisticsViewState.Available(
                backButtonClicked = backButtonClicked,
                addButtonClicked = addButtonClicked,
                stepData = processedEntries,
                stepItemClicked = ActionFlow(action = StepsHistoryLoadHandler(mapper, statsSource)),
                screenViewed = screenViewed
            )
        } else {
            StepStatisticsViewState.Empty(backButtonClicked, addButtonClicked, screenViewed)
        }
    }
}
