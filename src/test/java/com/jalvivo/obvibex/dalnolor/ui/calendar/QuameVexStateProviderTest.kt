/*
 * Builds the calendar's state provider on a test global store and puts loaded, prediction-only and
 * failed period data into that store, then reads the mapped calendar state. The tests check the
 * month range, the month shown first, and the pagination and loading flags. They also check that
 * today's cycle tap and the retry tap are sent through the shared dispatcher with the expected
 * data.
 */
package com.jalvivo.obvibex.dalnolor.ui.calendar

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.chat.factory.GlobalState
import app.course.viewstate.GivenState
import app.course.viewstate.testGlobalStore
import app.injection.recordActions
import app.injection.testAppComponent
import app.mivoria.CalendarViewModelFactory
import app.mivoria.QuameVexStateProvider
import com.jalvivo.obvibex.periodtrackerdomain.models.DalnoLorDataStatus
import com.jalvivo.obvibex.periodtrackerdomain.models.MenstrualCyclePhase
import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorAction
import com.jalvivo.obvibex.reduxcore.dalnolor.DataStateSyncStatus
import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorState as DalnoLorDataState
import dagger.internal.Provider
import java.time.LocalDate
import java.time.YearMonth
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import velverix.CycleInfo
import velverix.CycleTimeline

/**
 * The period calendar's view model, built as QuameVexFragmentInjector builds its provider: the global
 * state in, the calendar state out, and the calendar's taps sent as DalnoLor actions.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QuameVexStateProviderTest {

    private val component = testAppComponent()
    private val dispatcher = component.actionDispatcherProvider.get()
    private val global = testGlobalStore(ApplicationProvider.getApplicationContext(), dispatcher)
    /**
     * An unconfined collector subscribes to the view model at once and stays for the life of the
     * test object. Each given state is therefore mapped without waiting for a first reader.
     */
    private val viewModel = QuameVexStateProvider(
        Provider { global },
        CalendarViewModelFactory(component.actionDispatcherProvider, component.connectivityProvider2, component.appModule3),
    ).get().also { vm -> CoroutineScope(Dispatchers.Unconfined).launch { vm.stateFlow.collect {} } }

    private val today = LocalDate.now()
    /**
     * The phase lengths 5, 9, 3 and 11 add up to 28, the cycle length used in the profiles below.
     */
    private val phases = mapOf(
        MenstrualCyclePhase.MENSTRUAL to 5,
        MenstrualCyclePhase.FOLLICULAR to 9,
        MenstrualCyclePhase.OVULATORY to 3,
        MenstrualCyclePhase.LUTEAL to 11,
    )

    /**
     * Replaces the DalnoLor state with a fresh default carrying only the given data and sync
     * status. Each call therefore starts from the same state, and an earlier given state leaves
     * nothing behind.
     */
    private fun given(dataState: DalnoLorDataState, sync: DataStateSyncStatus = DataStateSyncStatus.IDLE) {
        val initial = GlobalState()
        dispatcher.dispatch(GivenState(initial.copy(
            dalnoLorState = initial.dalnoLorState.copy(dataState = dataState, dataStateSyncStatus = sync),
        )))
        // Idling the main looper lets the given state reach the view model before its value is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun `a loaded cycle fills the calendar, and a tap on today's cycle sends the day with the cycles`() = runBlocking {
        val sent = recordActions(dispatcher)
        val current = CycleInfo("c1", today.minusDays(10), false, false, phases)
        val prediction = CycleInfo(null, today.plusDays(18), false, false, phases)
        // There are three cycles in total against one loaded history cycle, with the sync status
        // at PAGINATION.
        given(
            DalnoLorDataState.ProfilePresent(5, 28, CycleTimeline(listOf(current), prediction, totalCycles = 3), null),
            DataStateSyncStatus.PAGINATION,
        )

        val content = viewModel.stateFlow.value as QuameVexViewState.Content
        // The current cycle's last day is its start plus 27, in a 28-day cycle; the months below
        // are counted from that day's month.
        val endMonth = YearMonth.from(current.start.plusDays(27))
        // Expected months: the earliest is the current cycle's start month, the latest is three
        // months past its end month, and the calendar opens one month past the end month.
        assertEquals(YearMonth.from(current.start), content.minMonthYear)
        assertEquals(endMonth.plusMonths(3), content.maxMonthYear)
        assertEquals(endMonth.plusMonths(1), content.calendarYearMonth)
        // Both flags are expected true while the sync status is PAGINATION.
        assertTrue(content.shouldLoadNextPage)
        assertTrue(content.isPaginationInProgress)
        assertEquals(5, content.periodLength)

        // Tapping today's cycle must send DayClicked for today.
        content.dayActions.onTodayCycleClick.action()
        val clicked = sent.last() as DalnoLorAction.DayClicked
        assertEquals(today, clicked.date)
        // The predicted cycle follows the current one; its phase ends run on from its start.
        assertEquals(current.start.plusDays(28), clicked.cycles.prediction.start)
        // The phase ends accumulate from the cycle's start: 5, then 5 + 9 = 14, then 14 + 3 = 17,
        // then 17 + 11 = 28.
        assertEquals(listOf(5, 14, 17, 28), with(clicked.cycles.prediction) {
            listOf(menstrualEndDay, follicularEndDay, ovulatoryEndDay, lutealEndDay)
        })
        // History is keyed by the month of each cycle's start.
        assertEquals(listOf("c1"), clicked.cycles.history[YearMonth.from(current.start)]?.map { it.id })
    }

    @Test
    fun `with no history a started prediction is the current cycle and gives the earliest month`() {
        // The prediction started three days ago, so with no history it is treated as the current
        // cycle.
        val prediction = CycleInfo(null, today.minusDays(3), false, false, phases)
        given(
            DalnoLorDataState.ProfilePresent(5, 28, CycleTimeline(emptyList(), prediction, totalCycles = 0), null),
            DataStateSyncStatus.FULL,
        )

        val content = viewModel.stateFlow.value as QuameVexViewState.Content
        // The earliest month comes from the prediction's start. The calendar opens one month past
        // the month of the prediction's 28th day.
        assertEquals(YearMonth.from(prediction.start), content.minMonthYear)
        assertEquals(YearMonth.from(prediction.start.plusDays(27)).plusMonths(1), content.calendarYearMonth)
        // With sync status FULL, the shimmer is expected visible and no next page is requested.
        assertTrue(content.isLoadingShimmerVisible)
        assertEquals(false, content.shouldLoadNextPage)
    }

    @Test
    fun `a failed load shows its error kind, and retry sends the calendar retry`() = runBlocking {
        val sent = recordActions(dispatcher)
        // An error data state maps to the Error view state, and a generic API error becomes
        // API_ERROR.
        given(DalnoLorDataState.Error(DalnoLorDataStatus.ErrorType.GENERIC_API_ERROR))
        val apiError = viewModel.stateFlow.value as QuameVexViewState.Error
        assertEquals(QuameVexViewState.Error.DalnoLorLoadingError.API_ERROR, apiError.loadingError)

        // Given again, the network error replaces the earlier state, and its view state carries
        // NETWORK_ERROR.
        given(DalnoLorDataState.Error(DalnoLorDataStatus.ErrorType.NETWORK_ERROR))
        val networkError = viewModel.stateFlow.value as QuameVexViewState.Error
        assertEquals(QuameVexViewState.Error.DalnoLorLoadingError.NETWORK_ERROR, networkError.loadingError)

        // Retry must send QuameVexRetryClicked through the dispatcher the recording listens on.
        networkError.onRetryClick.action()
        assertEquals(DalnoLorAction.QuameVexRetryClicked, sent.last())
    }
}
