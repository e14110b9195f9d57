package com.jalvivo.obvibex.dalnolor.ui.calendar

import actions.ActionFlow
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import app.chat.factory.GlobalState
import app.mivoria.CalendarCyclesProps
import app.mivoria.DispatchAction16Job
import app.mivoria.DispatchAction21Job
import app.mivoria.EditingErrorDispatcher
import app.mivoria.PeriodRangeLookup
import app.mivoria.QuameVexDatesEffect
import app.mivoria.QuameVexSelectionEffect
import app.velverix.MenstrualCycleCalculator
import com.jalvivo.obvibex.periodtrackerdomain.models.MenstrualCyclePhase
import com.jalvivo.obvibex.periodtrackerdomain.models.QuameVexEditingError
import dalnolor.cycleediting.CycleEditingState
import java.time.LocalDate

/*
 * QuameVexScreen's reads of the calendar view state (written from its callers): the screen reads the
 * built QuameVexViewState under other names, so these give the built state those names.
 */

/** The day the state was mapped on (QuameVexMapper's `date`). */
val QuameVexViewState.today: LocalDate get() = date

/** The profile's period length; only loaded cycles carry one. */
val QuameVexViewState.periodLength: Int get() = (this as? QuameVexViewState.Content)?.periodLength ?: 0

/** Why loading failed, under the name LoadingError reads. */
val QuameVexViewState.Error.error: QuameVexViewState.Error.DalnoLorLoadingError get() = loadingError

/** Older cycles can still be loaded (the history is paged backwards). */
val QuameVexViewState.Content.isPreviousMonthAvailable: Boolean get() = shouldLoadNextPage

/** The calendar's month is still before the last month the state allows. */
val QuameVexViewState.Content.isNextMonthAvailable: Boolean get() = calendarYearMonth < maxMonthYear

/** The cycles the day taps carry (QuameVexMapper keys the day actions on them). */
val QuameVexViewState.Content.calendarCycles: CalendarCyclesProps?
    get() = dayActions.onDayClick.dependsOn as? CalendarCyclesProps

/** The loaded cycles, history then prediction, as the bottom bar gets them. */
val QuameVexViewState.Content.cycles: List<*>
    get() = calendarCycles?.let { it.history.values.flatten().distinct() + it.prediction }.orEmpty()

/** Each day's cycle phase, for the view mode's and the editing modes' day cells. */
val QuameVexViewState.Content.dayStates: QuameVexDayStates
    get() = QuameVexDayStates(mutableStateOf(dayPhases(calendarCycles)), mutableStateOf(dayPhases(calendarCycles)))

private fun dayPhases(cycles: CalendarCyclesProps?): (LocalDate) -> MenstrualCyclePhase? = { date ->
    cycles?.let { MenstrualCycleCalculator.phaseForDate(it, date, wrapToCycle = false) }
}

/** A callback's action under the name the screen invokes it by (`callbacks.onClose.value()`). */
val <T> ActionFlow<T>.value: T get() = action

/** The phase of each day: as the calendar shows it ([viewing]) and as the editing modes show it ([editing]). */
class QuameVexDayStates(
    val viewing: State<(LocalDate) -> MenstrualCyclePhase?>,
    val editing: State<(LocalDate) -> MenstrualCyclePhase?>,
)

/**
 * The screen's callbacks (written from QuameVexScreen's calls): the view state's own actions under the screen's
 * names, and those the built state lacks (save, editing error, load more), dispatched by the mapper.
 * [dayEditingState] gives the editor the cycle range a tapped day edits (a day no cycle holds: an empty period).
 */
data class QuameVexCallbacks(
    val dayEditingState: ActionFlow<(LocalDate) -> CycleEditingState>,
    val onModeChanged: ActionFlow<suspend (QuameVexMode) -> Unit>,
    val onClose: ActionFlow<suspend () -> Unit>,
    val onSave: ActionFlow<suspend (List<CycleEditingState>) -> Unit>,
    val onDayClick: ActionFlow<suspend (LocalDate) -> Unit>,
    val onLoadPrevious: ActionFlow<suspend () -> Unit>,
    val onLoadNext: ActionFlow<suspend () -> Unit>,
    val onReload: ActionFlow<suspend () -> Unit>,
    val onEditingError: ActionFlow<suspend (QuameVexEditingError) -> Unit>,
) {
    companion object {
        private val none = ActionFlow<suspend () -> Unit>(null) {}

        /** Before [mapToScreenState] sets them: nothing is sent, and no day starts an edit. */
        val NONE = QuameVexCallbacks(
            ActionFlow(null) { date: LocalDate -> CycleEditingState(null, date, date, date, 0) },
            ActionFlow(null) { _: QuameVexMode -> }, none, ActionFlow(null) { _: List<CycleEditingState> -> },
            ActionFlow(null) { _: LocalDate -> }, none, none, none, ActionFlow(null) { _: QuameVexEditingError -> },
        )
    }
}

/**
 * QuameVexMapper's view state with the screen's callbacks (the view model's mapper, QuameVexStateProvider), their
 * bodies the mapper's compiled-form callbacks of app/mivoria: close sends NavigateBack (DispatchAction16Job), the
 * save SaveCycleChangesClicked for each edited cycle (QuameVexDatesEffect), an editing error
 * CalendarEditingErrorShown (EditingErrorDispatcher), reload QuameVexRetryClicked (DispatchAction21Job); the month
 * footer's previous month asks for the next page of older cycles, its next month sends CalendarLoadMoreClicked
 * (QuameVexSelectionEffect, for the calendar's view).
 */
internal fun QuameVexMapper.mapToScreenState(globalState: GlobalState): QuameVexViewState {
    val viewState = mapToViewState(globalState)
    val noAction = ActionFlow<suspend () -> Unit>(null) {}
    val content = viewState as? QuameVexViewState.Content
    val lookup = content?.calendarCycles?.let { PeriodRangeLookup(this, it, viewState.date) }
    val callbacks = QuameVexCallbacks(
        dayEditingState = ActionFlow(content?.calendarCycles) { date: LocalDate ->
            lookup?.invoke(date) ?: CycleEditingState(null, date, date, date, 0)
        },
        onModeChanged = viewState.onModeChanged,
        onClose = ActionFlow(null, DispatchAction16Job(this)),
        onSave = ActionFlow(null) { cycles: List<CycleEditingState> ->
            cycles.forEach { QuameVexDatesEffect(this)(it) }
        },
        onDayClick = viewState.dayActions.onDayClick,
        onLoadPrevious = content?.onLoadNextPage ?: noAction,
        onLoadNext = ActionFlow(null) { QuameVexSelectionEffect(this)(QuameVexMode.VIEW) },
        onReload = ActionFlow(null, DispatchAction21Job(this)),
        onEditingError = ActionFlow(null, EditingErrorDispatcher(this)),
    )
    return when (viewState) {
        is QuameVexViewState.Content -> viewState.copy(callbacks = callbacks)
        is QuameVexViewState.Error -> viewState.copy(callbacks = callbacks)
    }
}
