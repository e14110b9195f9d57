/*
 * Builds the calendar screen state from GlobalState. For a present profile it resolves the current
 * cycle and indexes every known cycle under each calendar month it covers. It also derives a
 * predicted cycle that starts the day after the current one ends, and sets the month bounds and
 * paging flags. Every other state becomes an Error view. Each callback is a KeyedAction that
 * dispatches a DalnoLorAction, with the day callbacks keyed on the CalendarCycles built in the
 * same call. Today's date is read from timeProvider several times per mapping, and the current
 * period is resolved up to three times.
 */
package com.jalvivo.obvibex.dalnolor.ui.calendar

import app.dates.calendarYearMonth
import app.mivoria.CalendarCycles
import app.mivoria.CalendarDayActions
import velverix.CycleInfo
import velverix.CycleTimeline
import app.periodcycles.MenstrualCycle
import app.domain.model.TimeProvider
import app.uiactions.KeyedAction
import com.jalvivo.obvibex.periodtrackerdomain.models.MenstrualCyclePhase
import com.jalvivo.obvibex.periodtrackerdomain.models.DalnoLorDataStatus
import app.chat.factory.GlobalState
import com.jalvivo.obvibex.reduxcore.dalnolor.DataStateSyncStatus
import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorState
import java.time.LocalDate
import java.time.YearMonth

/**
 * Turns GlobalState into the calendar screen state and wires every UI callback to a
 * DalnoLorAction sent through actionDispatcher.
 */
class QuameVexMapper(
    private val actionDispatcher: UiActionDispatcher<DalnoLorAction>,
    private val timeProvider: TimeProvider,
    private val calendarInfoResolver: QuameVexInfoResolver,
    private val localizationProvider: DalnoLorLocalizationProvider
) {

    @Suppress("LongMethod")
    fun mapToViewState(globalState: GlobalState): QuameVexViewState {
        with(globalState.dalnoLorState) {
            // Only ProfilePresent yields Content. Any other state, whether an error or not, falls
            // through to the Error view.
            return when (state) {
                is DalnoLorState.ProfilePresent -> {
                    // The last day of the current cycle is start plus length minus one. For
                    // example, a cycle starting on the 20th of a 31-day month with length 28 ends
                    // on the 16th of the next month, so the end month is that next month.
                    val currentCycleEndMonth = with(
                        resolveCurrentPeriod(
                            timeline = state.cycleTimeline,
                            date = timeProvider.getLocalDate()
                        )
                    ) {
                        start.plusDays(cycleLength() - 1L).calendarYearMonth()
                    }
                    val cycleHistory = state.cycleTimeline.cycleHistory

                    val currentCycle = resolveCurrentPeriod(
                        timeline = state.cycleTimeline,
                        date = timeProvider.getLocalDate()
                    )
                    // The current cycle is appended only when it is not already present by
                    // equality. It therefore enters the month index exactly once, after all
                    // history entries.
                    val previousCalendarCycles = if (!cycleHistory.contains(currentCycle)) {
                        cycleHistory + currentCycle
                    } else cycleHistory

                    // Every cycle is listed under each month it spans
                    val calendarPropertiesItems = previousCalendarCycles
                        .fold(mutableMapOf<YearMonth, MutableList<CycleInfo>>()) { cycleByYearMonthMap, cycle ->
                            val menstrual = requireNotNull(cycle.phases[MenstrualCyclePhase.MENSTRUAL]) {
                                "Menstrual cycle phase should be present in phases map"
                            }
                            // Each of the three phases must be in the map. Otherwise
                            // requireNotNull throws IllegalArgumentException, which aborts the
                            // whole mapping rather than skipping the one cycle.
                            val follicular = requireNotNull(cycle.phases[MenstrualCyclePhase.FOLLICULAR]) {
                                "Follicular cycle phase should be present in phases map"
                            }
                            val ovulatory = requireNotNull(cycle.phases[MenstrualCyclePhase.OVULATORY]) {
                                "Ovulatory cycle phase should be present in phases map"
                            }
                            // The range runs inclusively from the cycle's first month to the month
                            // of its last day. A cycle starting on the 25th with length 30 ends 29
                            // days later in the next month, so it covers two months.
                            val cycleMonthsRange = monthRange(
                                cycle.start.calendarYearMonth(),
                                cycle.start.plusDays(cycle.cycleLength() - 1L).calendarYearMonth()
                            )
                            // The phase ends are cumulative day counts from the cycle start. For
                            // example, menstrual 5, follicular 9 and ovulatory 3 give ends of 5,
                            // 14 and 17.
                            val info = CycleInfo(
                                id = cycle.id,
                                cycleStart = cycle.start,
                                menstrualPhaseDaysEnd = menstrual,
                                folicularPhaseDaysEnd = menstrual + follicular,
                                ovulatoryPhaseDaysEnd = menstrual + follicular + ovulatory,
                                cycleLength = cycle.cycleLength()
                            )
                            // The same CycleInfo instance is added to every month the cycle spans.
                            // Each month's list keeps fold order, which means history order
                            // followed by the appended current cycle.
                            cycleMonthsRange.forEach { month ->
                                cycleByYearMonthMap.getOrPut(month) { mutableListOf() }.add(info)
                            }
                            // Returning the same mutable map carries it into the next fold step,
                            // and it becomes the final index after the last cycle.
                            cycleByYearMonthMap
                        }

                    // Predicted cycle that starts right after the current one
                    val baseCalendarCyclesInfo = with(state.cycleTimeline.nextCyclePrediction) {
                        // The prediction must carry the same three phases, and requireNotNull
                        // throws if any of them is missing.
                        val menstrual = requireNotNull(phases[MenstrualCyclePhase.MENSTRUAL]) {
                            "Menstrual cycle phase should be present in phases map"
                        }
                        val follicular = requireNotNull(phases[MenstrualCyclePhase.FOLLICULAR]) {
                            "Follicular cycle phase should be present in phases map"
                        }
                        val ovulatory = requireNotNull(phases[MenstrualCyclePhase.OVULATORY]) {
                            "Ovulatory cycle phase should be present in phases map"
                        }
                        // A null id marks this cycle as predicted. Its start is the current
                        // cycle's start plus its full length, which is the day after its last day.
                        // Its length comes from the prediction, not from the current cycle.
                        CycleInfo(
                            id = null,
                            cycleStart = currentCycle.start.plusDays(currentCycle.cycleLength().toLong()),
                            menstrualPhaseDaysEnd = menstrual,
                            folicularPhaseDaysEnd = menstrual + follicular,
                            ovulatoryPhaseDaysEnd = menstrual + follicular + ovulatory,
                            cycleLength = cycleLength()
                        )
                    }

                    val baseCalendarCycles = CalendarCycles(
                        calendarCyclesInfoMap = calendarPropertiesItems,
                        baseCalendarCyclesInfo = baseCalendarCyclesInfo
                    )
                    // This date is captured once here and reused for the Content date and for
                    // onTodayCycleClick.
                    val date = timeProvider.getLocalDate()

                    QuameVexViewState.Content(
                        onViewed = KeyedAction(null) {
                            actionDispatcher.dispatch(DalnoLorAction.CalendarViewed)
                        },
                        date = date,
                        cyclePhases = localizationProvider.getCyclePhases(),
                        isLoadingShimmerVisible = dataStateSyncStatus == DataStateSyncStatus.FULL_SYNC_IN_PROGRESS,
                        periodLength = state.periodLengthDays,
                        onBackClick = KeyedAction(null) {
                            actionDispatcher.dispatch(DalnoLorAction.BackClicked)
                        },
                        onInfoClick = KeyedAction(null) {
                            actionDispatcher.dispatch(DalnoLorAction.InfoClicked)
                        },
                        onEditPeriodClick = KeyedAction(null) {
                            actionDispatcher.dispatch(DalnoLorAction.EditPeriodClicked)
                        },
                        dayActions = CalendarDayActions(
                            onDayClick = KeyedAction(baseCalendarCycles) { day: LocalDate ->
                                actionDispatcher.dispatch(DalnoLorAction.DayClicked(day, baseCalendarCycles))
                            },
                            onDayLongClick = KeyedAction(baseCalendarCycles) { day: LocalDate ->
                                actionDispatcher.dispatch(DalnoLorAction.DayLongClicked(day, baseCalendarCycles))
                            },
                            onTodayCycleClick = KeyedAction(baseCalendarCycles) {
                                // This dispatches DayClicked for the date captured at mapping
                                // time, not for the date at the moment of the click.
                                actionDispatcher.dispatch(DalnoLorAction.DayClicked(date, baseCalendarCycles))
                            }
                        ),
                        onDateClick = KeyedAction(null) { clickedDate: LocalDate ->
                            actionDispatcher.dispatch(DalnoLorAction.DateClicked(clickedDate))
                        },
                        onModeChanged = KeyedAction(null) { mode: QuameVexMode ->
                            actionDispatcher.dispatch(DalnoLorAction.ModeChanged(mode))
                        },
                        minMonthYear = cycleHistory.minOfOrNull { it.start }?.calendarYearMonth()
                            ?: with(
                                resolveCurrentPeriod(
                                    timeline = state.cycleTimeline,
                                    date = timeProvider.getLocalDate()
                                ).start
                            ) {
                                // This fallback applies only when cycleHistory is empty: the
                                // current period's start month then becomes the earliest month.
                                // The latest month is three months after the current cycle's end
                                // month, and the initial month is one month after it. For example,
                                // an end month of June gives an initial month of July and a
                                // maximum of September.
                                this.calendarYearMonth()
                            },
                        maxMonthYear = currentCycleEndMonth.plusMonths(3),
                        calendarYearMonth = currentCycleEndMonth.plusMonths(1),
                        shouldLoadNextPage = cycleHistory.size < state.cycleTimeline.totalCycles,
                        onLoadNextPage = KeyedAction(null) {
                            // shouldLoadNextPage stays true while fewer cycles are loaded than
                            // totalCycles. For example, 12 loaded of 30 gives true, and 30 of 30
                            // gives false.
                            actionDispatcher.dispatch(DalnoLorAction.LoadNextPage)
                        },
                        onMonthScrolled = KeyedAction(null) { month: YearMonth ->
                            actionDispatcher.dispatch(DalnoLorAction.MonthScrolled(month))
                        },
                        isPaginationInProgress = dataStateSyncStatus == DataStateSyncStatus.PAGINATION_SYNC_IN_PROGRESS,
                        onTodayClick = KeyedAction(null) {
                            actionDispatcher.dispatch(DalnoLorAction.TodayClicked)
                        },
                        onPeriodInfoOpened = KeyedAction(null) {
                            // Opening and closing period info only dispatch their actions. The
                            // screen re-sends the current mode separately after each one.
                            actionDispatcher.dispatch(DalnoLorAction.PeriodInfoOpened)
                        },
                        onPeriodInfoClosed = KeyedAction(null) {
                            actionDispatcher.dispatch(DalnoLorAction.PeriodInfoClosed)
                        },
                    )
                }

                else -> {
                    // Only an Error state whose type is API_ERROR maps to API_ERROR. Every other
                    // error type, and every state that is neither ProfilePresent nor Error, maps
                    // to NETWORK_ERROR.
                    val loadingError =
                        when ((state as? DalnoLorState.Error)?.errorType) {
                            DalnoLorDataStatus.ErrorType.API_ERROR -> {
                                QuameVexViewState.Error.DalnoLorLoadingError.API_ERROR
                            }

                            else -> {
                                QuameVexViewState.Error.DalnoLorLoadingError.NETWORK_ERROR
                            }
                        }
                    // The Error view still dispatches back, info, date, mode and retry actions,
                    // but its edit-period and day actions do nothing.
                    QuameVexViewState.Error(
                        onViewed = KeyedAction(null) {
                            actionDispatcher.dispatch(DalnoLorAction.CalendarViewed)
                        },
                        date = timeProvider.getLocalDate(),
                        cyclePhases = localizationProvider.getCyclePhases(),
                        isLoadingShimmerVisible = dataStateSyncStatus == DataStateSyncStatus.FULL_SYNC_IN_PROGRESS,
                        onBackClick = KeyedAction(null) {
                            actionDispatcher.dispatch(DalnoLorAction.BackClicked)
                        },
                        onInfoClick = KeyedAction(null) {
                            actionDispatcher.dispatch(DalnoLorAction.InfoClicked)
                        },
                        onEditPeriodClick = KeyedAction(null) {},
                        dayActions = CalendarDayActions(
                            onDayClick = KeyedAction(null) {},
                            onDayLongClick = KeyedAction(null) {},
                            onTodayCycleClick = KeyedAction(null) {}
                        ),
                        onDateClick = KeyedAction(null) { clickedDate: LocalDate ->
                            actionDispatcher.dispatch(DalnoLorAction.DateClicked(clickedDate))
                        },
                        onModeChanged = KeyedAction(null) { mode: QuameVexMode ->
                            actionDispatcher.dispatch(DalnoLorAction.ModeChanged(mode))
                        },
                        loadingError = loadingError,
                        onRetryClick = KeyedAction(null) {
                            // Retry only dispatches RetryClicked. The view moves back to Content
                            // only once a later GlobalState holds ProfilePresent.
                            actionDispatcher.dispatch(DalnoLorAction.RetryClicked)
                        },
                    )
                }
            }
        }
    }

    /**
     * The sequence grows one month at a time until it passes endMonth, so both ends are included.
     * For example, November to February gives four months. If endMonth is before startMonth, the
     * list is empty.
     */
    private fun monthRange(startMonth: YearMonth, endMonth: YearMonth): List<YearMonth> {
        return generateSequence(startMonth) { currentMonth -> currentMonth.plusMonths(1) }
            .takeWhile { it <= endMonth }
            .toList()
    }

    /**
     * Every current-period lookup in this mapper goes through calendarInfoResolver with the
     * timeline and the given date.
     */
    private fun resolveCurrentPeriod(
        timeline: CycleTimeline,
        date: LocalDate
    ): MenstrualCycle = calendarInfoResolver.resolveCurrentPeriod(timeline = timeline, date = date)
}
