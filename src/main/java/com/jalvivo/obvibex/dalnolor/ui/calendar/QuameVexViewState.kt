/*
 * Holds what the period calendar screen draws, in one of two shapes chosen by QuameVexMapper. The
 * mapper builds either shape with `callbacks` left at QuameVexCallbacks.NONE. mapToScreenState
 * then copies the screen's callbacks in, so a state's callbacks work only after that step. The
 * screen reads the shared members without checking which shape it has.
 */
package com.jalvivo.obvibex.dalnolor.ui.calendar

import actions.ActionFlow
import app.mivoria.CalendarDayActions
import app.mivoria.PeriodLegendProps
import java.time.LocalDate
import java.time.YearMonth

/**
 * The period calendar screen: the loaded cycles (Content) or a loading failure (Error). Both carry
 * the date, the phase legend, the shimmer flag and the toolbar, day, date and mode callbacks that
 * QuameVexMapper sets.
 */
sealed class QuameVexViewState {
    abstract val onViewed: ActionFlow<suspend () -> Unit>
    /**
     * Exposed to the screen as `today`, and passed to PeriodRangeLookup when a tapped day's cycle
     * range is looked up.
     */
    abstract val date: LocalDate
    abstract val cyclePhases: List<PeriodLegendProps>
    abstract val isLoadingShimmerVisible: Boolean
    abstract val onBackClick: ActionFlow<suspend () -> Unit>
    abstract val onInfoClick: ActionFlow<suspend () -> Unit>
    abstract val onEditPeriodClick: ActionFlow<suspend () -> Unit>
    /**
     * `onDayClick.dependsOn` is where the calendarCycles extension casts the loaded
     * CalendarCyclesProps back out, so the cycles, the day phases and day editing all come from
     * here.
     */
    abstract val dayActions: CalendarDayActions
    abstract val onDateClick: ActionFlow<suspend (LocalDate) -> Unit>
    /**
     * Copied unchanged into callbacks.onModeChanged.
     */
    abstract val onModeChanged: ActionFlow<suspend (QuameVexMode) -> Unit>
    /** The screen's callbacks (QuameVexScreen's names), set by [mapToScreenState]. */
    abstract val callbacks: QuameVexCallbacks

    /**
     * Its paging fields drive the month footer. `shouldLoadNextPage` is read as
     * isPreviousMonthAvailable, and `onLoadNextPage` becomes callbacks.onLoadPrevious. The next
     * month is available only while calendarYearMonth < maxMonthYear, so it is unavailable once
     * calendarYearMonth equals maxMonthYear.
     */
    data class Content(
        override val onViewed: ActionFlow<suspend () -> Unit>,
        override val date: LocalDate,
        override val cyclePhases: List<PeriodLegendProps>,
        override val isLoadingShimmerVisible: Boolean,
        val periodLength: Int,
        override val onBackClick: ActionFlow<suspend () -> Unit>,
        override val onInfoClick: ActionFlow<suspend () -> Unit>,
        override val onEditPeriodClick: ActionFlow<suspend () -> Unit>,
        override val dayActions: CalendarDayActions,
        override val onDateClick: ActionFlow<suspend (LocalDate) -> Unit>,
        override val onModeChanged: ActionFlow<suspend (QuameVexMode) -> Unit>,
        val minMonthYear: YearMonth,
        val maxMonthYear: YearMonth,
        val calendarYearMonth: YearMonth,
        val shouldLoadNextPage: Boolean,
        val onLoadNextPage: ActionFlow<suspend () -> Unit>,
        val onMonthScrolled: ActionFlow<suspend (YearMonth) -> Unit>,
        val isPaginationInProgress: Boolean,
        val onTodayClick: ActionFlow<suspend () -> Unit>,
        val onPeriodInfoOpened: ActionFlow<suspend () -> Unit>,
        val onPeriodInfoClosed: ActionFlow<suspend () -> Unit>,
        override val callbacks: QuameVexCallbacks = QuameVexCallbacks.NONE,
    ) : QuameVexViewState()

    /**
     * Carries no cycles, so the periodLength extension reads 0 and callbacks.onLoadPrevious is a
     * no-op. A tapped day also edits an empty single-day CycleEditingState.
     */
    data class Error(
        override val onViewed: ActionFlow<suspend () -> Unit>,
        override val date: LocalDate,
        override val cyclePhases: List<PeriodLegendProps>,
        override val isLoadingShimmerVisible: Boolean,
        override val onBackClick: ActionFlow<suspend () -> Unit>,
        override val onInfoClick: ActionFlow<suspend () -> Unit>,
        override val onEditPeriodClick: ActionFlow<suspend () -> Unit>,
        override val dayActions: CalendarDayActions,
        override val onDateClick: ActionFlow<suspend (LocalDate) -> Unit>,
        override val onModeChanged: ActionFlow<suspend (QuameVexMode) -> Unit>,
        val loadingError: DalnoLorLoadingError,
        val onRetryClick: ActionFlow<suspend () -> Unit>,
        override val callbacks: QuameVexCallbacks = QuameVexCallbacks.NONE,
    ) : QuameVexViewState() {
        /** Why the cycles could not be loaded: the server answered with an error, or no network. */
        enum class DalnoLorLoadingError { API_ERROR, NETWORK_ERROR }
    }
}
