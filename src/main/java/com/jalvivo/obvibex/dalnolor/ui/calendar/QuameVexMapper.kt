/*
 * Turns the global app state into the calendar screen's view state. When the cycle-tracking data
 * state holds a profile, it merges the recorded history with the resolved current cycle and lists
 * each cycle's cumulative phase boundaries under every month that cycle spans. It then adds a
 * predicted next cycle and builds callbacks that dispatch actions through the dispatcher. Any
 * other data state yields an error view state whose edit and day callbacks do nothing.
 * resolveCurrentPeriod decides which cycle counts as current, and getCyclePhases supplies the
 * localized legend to both outcomes.
 */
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
import actions.ActionFlow as KeyedAction
import app.chat.factory.GlobalState
import app.dates.calendarYearMonth
import app.mivoria.CalendarCyclesProps as CalendarCycles
import app.mivoria.CalendarDayActions
import app.mivoria.CycleInfoProps
import com.jalvivo.obvibex.periodtrackerdomain.models.DalnoLorDataStatus
import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorAction
import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorState
import com.jalvivo.obvibex.reduxcore.dalnolor.DataStateSyncStatus
import java.time.YearMonth

/**
 * The public actionDispatcher backs every callback built below; the other three collaborators
 * supply today's date, cycle types and localized strings.
 */
class QuameVexMapper(
    val actionDispatcher: ActionDispatcher,
    private val timeProvider: TimeProvider,
    private val calendarInfoResolver: MenstrualCycleCalculator,
    private val localizationProvider: LocalizedStrings,
) {
    /** The dispatcher under the name the calendar's compiled-form callbacks read (QuameVexDatesEffect and others). */
    val dispatcher: ActionDispatcher get() = actionDispatcher

    companion object {
        /** toCycleTrackerScreen in its compiled static form (QuameVexModeLambda's call). */
        fun toCycleTrackerScreen(mapper: QuameVexMapper, mode: QuameVexMode): CycleTrackerScreen =
            mapper.toCycleTrackerScreen(mode)
    }


    /**
     * Reads dalnoLorState once. dataState picks the Content or Error branch, and
     * dataStateSyncStatus sets the shimmer flag in both branches and the pagination flag in
     * Content.
     */
    @Suppress("LongMethod")
    fun mapToViewState(globalState: GlobalState): QuameVexViewState {
        with(globalState.dalnoLorState) {
            return when (val state = dataState) {
                is DalnoLorState.ProfilePresent -> {
                    // Month of the current cycle's last day, which is start plus cycleLength minus
                    // one days: a start of March 28 with length 30 ends April 26, giving April.
                    val currentCycleEndMonth = with(
                        resolveCurrentPeriod(
                            timeline = state.cycleTimeline,
                            date = timeProvider.getLocalDate()
                        )
                    ) {
                        start.plusDays(cycleLength() - 1L).calendarYearMonth()
                    }
                    val cycleHistory = state.cycleTimeline.cycleHistory

                    // The same resolution as above, kept as the CycleInfo itself so it can be
                    // matched against history and used to place the predicted cycle.
                    val currentCycle = resolveCurrentPeriod(
                        timeline = state.cycleTimeline,
                        date = timeProvider.getLocalDate()
                    )
                    // The resolved current cycle may be the prediction rather than a recorded
                    // entry, so it is appended only when history does not already contain an equal
                    // element, keeping it from being listed twice.
                    val previousCalendarCycles = if (!cycleHistory.contains(currentCycle)) {
                        cycleHistory + currentCycle
                    } else cycleHistory

                    // Every cycle is listed under each month it spans
                    val calendarPropertiesItems = previousCalendarCycles
                        .fold(mutableMapOf<YearMonth, MutableList<CycleInfoProps>>()) { cycleByYearMonthMap, cycle ->
                            val menstrual = requireNotNull(cycle.phases[MenstrualCyclePhase.MENSTRUAL]) {
                                "Menstrual cycle phase should be present in phases map"
                            }
                            // Like the menstrual lookup, each phase lookup throws
                            // IllegalArgumentException when its phase is absent, so one incomplete
                            // cycle aborts the whole mapping.
                            val follicular = requireNotNull(cycle.phases[MenstrualCyclePhase.FOLLICULAR]) {
                                "Follicular cycle phase should be present in phases map"
                            }
                            val ovulatory = requireNotNull(cycle.phases[MenstrualCyclePhase.OVULATORY]) {
                                "Ovulatory cycle phase should be present in phases map"
                            }
                            // Covers every month from the start month through the last day's month
                            // inclusive: a start of January 20 with length 28 ends February 16,
                            // giving January and February.
                            val cycleMonthsRange = monthRange(
                                cycle.start.calendarYearMonth(),
                                cycle.start.plusDays(cycle.cycleLength() - 1L).calendarYearMonth()
                            )
                            // Phase ends are cumulative day counts: menstrual 5, follicular 9 and
                            // ovulatory 3 give ends of 5, 14 and 17.
                            val info = CycleInfoProps(
                                id = cycle.id,
                                cycleStart = cycle.start,
                                menstrualPhaseDaysEnd = menstrual,
                                folicularPhaseDaysEnd = menstrual + follicular,
                                ovulatoryPhaseDaysEnd = menstrual + follicular + ovulatory,
                                cycleLength = cycle.cycleLength()
                            )
                            // The same CycleInfoProps instance is added to each spanned month's
                            // list, so a cycle crossing a month boundary appears under both
                            // months.
                            cycleMonthsRange.forEach { month ->
                                cycleByYearMonthMap.getOrPut(month) { mutableListOf() }.add(info)
                            }
                            // The fold mutates one map and returns it each step, so every
                            // iteration adds to the same accumulator.
                            cycleByYearMonthMap
                        }

                    // Predicted cycle that starts right after the current one
                    val baseCalendarCyclesInfo = with(state.cycleTimeline.nextCyclePrediction) {
                        // Takes phase lengths and cycleLength from the prediction but places its
                        // start right after the resolved current cycle, at current start plus
                        // current length: May 1 with length 28 gives May 29. The id is null
                        // because the cycle is not recorded, and a missing phase throws here as
                        // well.
                        val menstrual = requireNotNull(phases[MenstrualCyclePhase.MENSTRUAL]) {
                            "Menstrual cycle phase should be present in phases map"
                        }
                        val follicular = requireNotNull(phases[MenstrualCyclePhase.FOLLICULAR]) {
                            "Follicular cycle phase should be present in phases map"
                        }
                        val ovulatory = requireNotNull(phases[MenstrualCyclePhase.OVULATORY]) {
                            "Ovulatory cycle phase should be present in phases map"
                        }
                        CycleInfoProps(
                            id = null,
                            cycleStart = currentCycle.start.plusDays(currentCycle.cycleLength().toLong()),
                            menstrualPhaseDaysEnd = menstrual,
                            folicularPhaseDaysEnd = menstrual + follicular,
                            ovulatoryPhaseDaysEnd = menstrual + follicular + ovulatory,
                            cycleLength = cycleLength()
                        )
                    }

                    // Built once and captured by all three day callbacks, so each dispatched day
                    // action carries the cycle layout produced by this mapping.
                    val baseCalendarCycles = CalendarCycles(
                        calendarCyclesInfoMap = calendarPropertiesItems,
                        baseCalendarCyclesInfo = baseCalendarCyclesInfo
                    )
                    // This date becomes the Content's date and is also the day dispatched by the
                    // today-cycle click.
                    val date = timeProvider.getLocalDate()

                    QuameVexViewState.Content(
                        onViewed = KeyedAction(null) {
                            // Dispatches CalendarScreenViewed, the same action the Error branch
                            // dispatches.
                            actionDispatcher.dispatch(DalnoLorAction.CalendarScreenViewed)
                        },
                        date = date,
                        cyclePhases = getCyclePhases(),
                        isLoadingShimmerVisible = dataStateSyncStatus == DataStateSyncStatus.FULL,
                        periodLength = state.periodLengthDays,
                        onBackClick = KeyedAction(null) {
                            actionDispatcher.dispatch(DalnoLorAction.NavigateBack)
                        },
                        onInfoClick = KeyedAction(null) {
                            actionDispatcher.dispatch(DalnoLorAction.CalendarInfoDayClicked)
                        },
                        onEditPeriodClick = KeyedAction(null) {
                            actionDispatcher.dispatch(DalnoLorAction.EditPeriodDatesClicked)
                        },
                        dayActions = CalendarDayActions(
                            onDayClick = KeyedAction(baseCalendarCycles) { day: LocalDate ->
                                actionDispatcher.dispatch(DalnoLorAction.DayClicked(day, baseCalendarCycles))
                            },
                            onDayLongClick = KeyedAction(baseCalendarCycles) { day: LocalDate ->
                                actionDispatcher.dispatch(DalnoLorAction.DayLongClicked(day, baseCalendarCycles))
                            },
                            onTodayCycleClick = KeyedAction(baseCalendarCycles) {
                                // Dispatches DayClicked for the date captured when the state was
                                // mapped, not the date at the moment of the tap.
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
                                // Reached only when cycleHistory is empty, because minOfOrNull
                                // then returns null; the minimum month falls back to the current
                                // period's start month.
                                this.calendarYearMonth()
                            },
                        maxMonthYear = currentCycleEndMonth.plusMonths(3),
                        calendarYearMonth = currentCycleEndMonth.plusMonths(1),
                        shouldLoadNextPage = cycleHistory.size < state.cycleTimeline.totalCycles,
                        onLoadNextPage = KeyedAction(null) {
                            // Offered while history holds fewer cycles than totalCycles. The
                            // calendar reaches at most three months past the current cycle's end
                            // month and opens one month past it, so an April end gives July and
                            // May.
                            actionDispatcher.dispatch(DalnoLorAction.LoadNextPage)
                        },
                        onMonthScrolled = KeyedAction(null) { month: YearMonth ->
                            actionDispatcher.dispatch(DalnoLorAction.MonthScrolled(month))
                        },
                        isPaginationInProgress = dataStateSyncStatus == DataStateSyncStatus.PAGINATION,
                        onTodayClick = KeyedAction(null) {
                            // Like the back, info and period-info callbacks, this one wraps a
                            // single argument-free action with no payload.
                            actionDispatcher.dispatch(DalnoLorAction.TodayClicked)
                        },
                        onPeriodInfoOpened = KeyedAction(null) {
                            actionDispatcher.dispatch(DalnoLorAction.PeriodInfoOpened)
                        },
                        onPeriodInfoClosed = KeyedAction(null) {
                            actionDispatcher.dispatch(DalnoLorAction.PeriodInfoClosed)
                        },
                    )
                }

                else -> {
                    // Every state other than ProfilePresent lands here. Only an Error whose type
                    // is GENERIC_API_ERROR maps to API_ERROR; every other case, including
                    // non-Error states where the safe cast yields null, maps to NETWORK_ERROR.
                    val loadingError =
                        when ((state as? DalnoLorState.Error)?.errorType) {
                            DalnoLorDataStatus.ErrorType.GENERIC_API_ERROR -> {
                                QuameVexViewState.Error.DalnoLorLoadingError.API_ERROR
                            }

                            else -> {
                                QuameVexViewState.Error.DalnoLorLoadingError.NETWORK_ERROR
                            }
                        }
                    // Edit and day callbacks are empty here, while viewed, back, info, date, mode
                    // and retry still dispatch.
                    QuameVexViewState.Error(
                        onViewed = KeyedAction(null) {
                            actionDispatcher.dispatch(DalnoLorAction.CalendarScreenViewed)
                        },
                        date = timeProvider.getLocalDate(),
                        cyclePhases = getCyclePhases(),
                        isLoadingShimmerVisible = dataStateSyncStatus == DataStateSyncStatus.FULL,
                        onBackClick = KeyedAction(null) {
                            actionDispatcher.dispatch(DalnoLorAction.NavigateBack)
                        },
                        onInfoClick = KeyedAction(null) {
                            actionDispatcher.dispatch(DalnoLorAction.CalendarInfoDayClicked)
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
                            // Retry dispatches its own action and leaves reloading to whatever
                            // handles it.
                            actionDispatcher.dispatch(DalnoLorAction.QuameVexRetryClicked)
                        },
                    )
                }
            }
        }
    }

    /**
     * Steps lazily one month at a time from startMonth and stops at the first month after
     * endMonth, so an endMonth earlier than startMonth yields an empty list.
     */
    private fun monthRange(startMonth: YearMonth, endMonth: YearMonth): List<YearMonth> {
        return generateSequence(startMonth) { currentMonth -> currentMonth.plusMonths(1) }
            .takeWhile { it <= endMonth }
            .toList()
    }

    /**
     * The when covers both modes with no else, so adding a mode makes this stop compiling until a
     * branch is added.
     */
    fun toCycleTrackerScreen(
        mode: QuameVexMode,
    ): CycleTrackerScreen = when (mode) {
        QuameVexMode.VIEW -> CycleTrackerScreen.CALENDAR_VIEW
        QuameVexMode.EDIT -> CycleTrackerScreen.CALENDAR_EDIT
    }

    // When the predicted cycle starts after the date, the latest recorded cycle is used instead, if any.
    fun resolveCurrentPeriod(timeline: CycleTimeline, date: LocalDate): CycleInfo {
        // The prediction is current once it starts on or before the date. Otherwise the recorded
        // cycle with the latest start is used, and the prediction again when history is empty. A
        // prediction of June 10 with a date of June 3 therefore gives the latest history entry.
        val current = timeline.nextCyclePrediction
        return if (current.start > date) {
            timeline.cycleHistory.maxByOrNull { it.start } ?: current
        } else current
    }

    /**
     * Legend entries in menstrual, follicular, ovulatory and luteal order, with each label fetched
     * from localizationProvider on every call.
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
