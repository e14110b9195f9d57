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
import com.jalvivo.obvibex.periodtrackerdomain.models.MenstrualCyclePhase
import com.jalvivo.obvibex.periodtrackerdomain.models.QuameVexEditingError
import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorAction
import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorState
import dagger.internal.Provider
import dalnolor.cycleediting.CycleEditingController
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import velverix.CycleInfo
import velverix.CycleTimeline

/**
 * Editing period dates on the calendar: the view model's state (as QuameVexFragmentInjector builds its provider)
 * gives the editor the tapped cycle, the editor moves its period, and the state's save and error callbacks send
 * the DalnoLor actions.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QuameVexEditingTest {

    private val component = testAppComponent()
    private val dispatcher = component.actionDispatcherProvider.get()
    private val global = testGlobalStore(ApplicationProvider.getApplicationContext(), dispatcher)
    private val viewModel = QuameVexStateProvider(
        Provider { global },
        CalendarViewModelFactory(component.actionDispatcherProvider, component.connectivityProvider2, component.appModule3),
    ).get().also { vm -> CoroutineScope(Dispatchers.Unconfined).launch { vm.stateFlow.collect {} } }

    @Test
    fun `a tapped cycle opens for editing, its period moves, and the save and a refused day are sent`() = runBlocking {
        val today = LocalDate.now()
        val phases = MenstrualCyclePhase.values().associateWith { if (it == MenstrualCyclePhase.LUTEAL) 11 else 5 }
        val start = today.minusDays(10)
        val initial = GlobalState()
        dispatcher.dispatch(GivenState(initial.copy(dalnoLorState = initial.dalnoLorState.copy(
            dataState = DalnoLorState.ProfilePresent(5, 26, CycleTimeline(listOf(CycleInfo("c1", start, false, false, phases)),
                CycleInfo(null, today.plusDays(16), false, false, phases), totalCycles = 1), null),
        ))))
        shadowOf(Looper.getMainLooper()).idle()
        val sent = recordActions(dispatcher)
        val state = viewModel.stateFlow.value
        val errors = mutableListOf<QuameVexEditingError>()
        // As QuameVexScreen builds its CycleEditor.
        val editor = CycleEditingController(state.today, state.callbacks.dayEditingState.value, state.periodLength) { errors += it }

        editor.onDaySelected(start.plusDays(2))
        assertTrue(editor.isEditing)
        assertEquals(start, editor.editedCycle?.value?.periodStart)
        assertFalse(editor.hasChanges)

        // Nearer the start than the end: the period now starts the day after the tap.
        editor.onEditedDaySelected(start.plusDays(1))
        assertTrue(editor.hasChanges)
        state.callbacks.onSave.value(editor.cycles)
        assertEquals(DalnoLorAction.SaveCycleChangesClicked("c1", start.plusDays(2), start.plusDays(4)), sent.last())

        editor.onEditedDaySelected(today.plusDays(1))
        assertEquals(listOf(QuameVexEditingError.CLICK_ON_FUTURE_DATE), errors)
        state.callbacks.onEditingError.value(errors.single())
        assertEquals(DalnoLorAction.CalendarEditingErrorShown(QuameVexEditingError.CLICK_ON_FUTURE_DATE), sent.last())
    }
}
