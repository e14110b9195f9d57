/*
 * Lays out the calendar screen body: a weekday header and a divider, then the scrollable calendar
 * or a retry error view depending on the view state, then a divider and a bottom bar that appears
 * only with content. Every UI callback launches a coroutine in the caller's scope. Where local
 * scrolling or selection is involved, that coroutine first calls calendarActions and only then
 * invokes the matching view-state action. Mode and selected date live in caller-owned
 * MutableState. Mode is read on each recomposition and sent back with mode-change actions, while
 * the selected date is cleared when period info closes.
 */
package app.mivoria

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.calendar.CalendarActions
import app.theme.colorsLocal as LocalColors
import com.jalvivo.obvibex.dalnolor.ui.calendar.BottomBar
import com.jalvivo.obvibex.dalnolor.ui.calendar.CalendarContent
import com.jalvivo.obvibex.dalnolor.ui.calendar.DaysOfWeekHeader
import com.jalvivo.obvibex.dalnolor.ui.calendar.LoadingErrorContent
import com.jalvivo.obvibex.dalnolor.ui.calendar.QuameVexMode
import com.jalvivo.obvibex.dalnolor.ui.calendar.QuameVexViewState
import java.time.DayOfWeek
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun QuameVexContent2(
    paddingValues: PaddingValues,
    viewState: QuameVexViewState,
    calendarActions: CalendarActions,
    scope: CoroutineScope,
    modeState: MutableState<QuameVexMode>,
    selectedDateState: MutableState<LocalDate?>
) {
    val week = DayOfWeek.SUNDAY
    Column(
        modifier = Modifier
            .padding(paddingValues)
            .background(LocalColors.current.background),
    ) {
        DaysOfWeekHeader()
        HorizontalDivider(thickness = 1.dp, color = LocalColors.current.divider)
        // Only Content and Error are handled here, and each branch reads its own subtype's members
        // through the smart cast.
        when (viewState) {
            is QuameVexViewState.Content ->
                CalendarContent(
                    viewState = viewState,
                    mode = modeState.value,
                    isScrollInProgress = calendarActions.isScrollInProgress.value,
                    visibleMonthState = calendarActions.visibleMonth,
                    onMonthChanged = { month ->
                        scope.launch { viewState.onMonthScrolled(month) }
                    },
                    onStripDate = { date ->
                        scope.launch {
                            // Both calls run in one coroutine, so if onStripDate suspends, the
                            // onDateClick dispatch waits until the local strip update has
                            // finished.
                            calendarActions.onStripDate(date)
                            viewState.onDateClick(date)
                        }
                    },
                    onScrollCalendar = { month ->
                        scope.launch {
                            // The calendar is scrolled first and the next page is requested
                            // afterwards. The request is sent on every scroll; whether a page is
                            // actually loaded depends on the state behind onLoadNextPage.
                            calendarActions.onScrollCalendar(month)
                            viewState.onLoadNextPage()
                        }
                    },
                    onOpenPeriodInfo = {
                        scope.launch {
                            // The current mode is re-sent after PeriodInfoOpened, so the state
                            // behind these actions sees the mode that was active when the panel
                            // opened.
                            viewState.onPeriodInfoOpened()
                            viewState.onModeChanged(modeState.value)
                        }
                    },
                    onClosePeriodInfo = {
                        selectedDateState.value = null
                        scope.launch {
                            // The selected date was cleared synchronously before this launch, so
                            // the UI drops the selection immediately even if these dispatches run
                            // later.
                            viewState.onPeriodInfoClosed()
                            viewState.onModeChanged(modeState.value)
                        }
                    },
                )

            is QuameVexViewState.Error ->
                LoadingErrorContent(
                    QuameVexViewState.Error.DalnoLorLoadingError.NETWORK_ERROR,
                    onRetryClick = {
                        scope.launch { viewState.onRetryClick() }
                    },
                )
        }
        HorizontalDivider(thickness = 1.dp, color = LocalColors.current.divider)
        // Uses the same smart cast as the when above, so cyclePhases and isLoadingShimmerVisible
        // are read from Content only.
        if (viewState is QuameVexViewState.Content) {
            // The Today button is hidden when visibleMonth is null or while the full-sync shimmer
            // shows. For example, with visible month March, current month May and no shimmer it is
            // shown, and with March on both sides it is hidden.
            BottomBar(
                mode = modeState.value,
                cyclePhases = viewState.cyclePhases,
                // Shown when the calendar is scrolled away from the current month
                isTodayButtonVisible = (calendarActions.visibleMonth?.let { it.value != calendarActions.currentMonth }
                    ?: false) && !viewState.isLoadingShimmerVisible,
                onGoToToday = {
                    scope.launch {
                        // The calendar jumps locally before TodayClicked is dispatched, both
                        // inside one coroutine.
                        calendarActions.onGoToToday()
                        viewState.onTodayClick()
                    }
                },
                onModeClick = {
                    scope.launch { viewState.onModeChanged(modeState.value) }
                }
            )
        }
    }
}
