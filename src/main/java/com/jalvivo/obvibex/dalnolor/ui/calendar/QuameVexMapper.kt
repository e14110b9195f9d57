package com.jalvivo.obvibex.dalnolor.ui.calendar

import app.domain.model.TimeProvider
import app.locale.formatting.LocalizedStrings
import app.mivoria.PeriodLegendProps
import app.velverix.MenstrualCycleCalculator
import com.jalvivo.obvibex.periodtrackerdomain.models.MenstrualCyclePhase
import com.jalvivo.obvibex.reduxcore.dalnolor.CycleTrackerScreen
import com.jalvivo.workoutme.R
import velverix.CycleInfo
import velverix.CycleTimeline
import app.redux.ActionDispatcher
import java.time.LocalDate

internal class QuameVexMapper(
    private val actionDispatcher: ActionDispatcher,
    private val timeProvider: TimeProvider,
    private val calendarInfoResolver: MenstrualCycleCalculator,
    private val localizationProvider: LocalizedStrings,
) {

    fun toCycleTrackerScreen(
        mode: QuameVexMode,
    ): CycleTrackerScreen = when (mode) {
        QuameVexMode.VIEW -> CycleTrackerScreen.CALENDAR_VIEW
        QuameVexMode.EDIT -> CycleTrackerScreen.CALENDAR_EDIT
    }

    // When the predicted cycle starts after the date, the latest recorded cycle is used instead, if any.
    fun resolveCurrentPeriod(timeline: CycleTimeline, date: LocalDate): CycleInfo {
        val current = timeline.nextCyclePrediction
        // A prediction that starts on the date itself counts as current. With an empty history,
        // the future prediction is returned.
        return if (current.start > date) {
            // If several cycles share the latest start, the first one in history order wins.
            timeline.cycleHistory.maxByOrNull { it.start } ?: current
        } else current
    }

    /**
     * Legend entries follow cycle order. Each call builds a new list and reads the strings again.
     */
    fun getCyclePhases() = listOf(
        PeriodLegendProps(
            menstrualString = localizationProvider.getString(R.string.period_tracker_cycle_menstrual, *emptyArray<Any>()),
            type = MenstrualCyclePhase.MENSTRUAL
        ),
        PeriodLegendProps(
            menstrualString = localizationProvider.getString(R.string.period_tracker_cycle_follicular),
            type = MenstrualCyclePhase.FOLLICULAR
        ),
        PeriodLegendProps(
            menstrualString = localizationProvider.getString(R.string.period_tracker_cycle_ovulatory),
            type = MenstrualCyclePhase.OVULATORY
        ),
        PeriodLegendProps(
            menstrualString = localizationProvider.getString(R.string.period_tracker_cycle_luteal),
            type = MenstrualCyclePhase.LUTEAL
        )
    )
}
