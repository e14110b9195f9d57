package com.jalvivo.obvibex.dalnolor.ui.calendar

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.chat.factory.GlobalState
import app.course.viewstate.GivenState
import app.course.viewstate.testGlobalStore
import app.factories3.UiEffectIdentity
import app.injection.recordActions
import app.injection.testAppComponent
import app.mivoria.CalendarViewModelFactory
import app.mivoria.QuameVexStateProvider
import com.jalvivo.obvibex.periodtrackerdomain.models.MenstrualCyclePhase
import com.jalvivo.obvibex.periodtrackerdomain.models.QuameVexEditingError
import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorAction
import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorState
import com.jalvivo.workoutme.R
import dagger.internal.Provider
import dalnolor.cycleediting.CycleEditingController
import java.time.Duration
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import periodsave.QuameVexSaveUiEffect
import velverix.CycleInfo
import velverix.CycleTimeline

/**
 * Editing period dates on the calendar: the view model's state (as QuameVexFragmentInjector builds its provider)
 * gives the editor the tapped cycle, the editor moves its period, and the state's save and error callbacks send
 * the DalnoLor actions. QuameVexScreen drawn on that state enables its bottom bar's save again once a save succeeded.
 */
// Runs in a test JVM of its own (build/device-tests.sh): its Compose save result runs in the composition's scope.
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
        val start = today.minusDays(10)
        givenOneCycle(start)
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

    /**
     * The bottom bar's save is disabled while a save runs; once the save succeeded (the screen back in view mode),
     * editing again gives an enabled save for the next one.
     */
    @Test
    fun `after a successful save the bottom bar's save is enabled again for the next edit`() {
        givenOneCycle(LocalDate.now().minusDays(10))
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val uiEffect = mutableStateOf(UiEffectIdentity<QuameVexSaveUiEffect>(null))
        activity.setContent { QuameVexScreen(viewModel.stateFlow.value, QuameVexMode.EDIT, uiEffect.value) }
        // The toolbar has a button of the same label; the bottom bar's is the lower one.
        val bottom = { label: Int -> buttons(activity, activity.getString(label)).maxByOrNull { it.boundsInRoot.top } }
        val save = R.string.period_tracker_calendar_save
        pumpUntil { bottom(save) != null }
        assertTrue(bottom(save)!!.isEnabled())

        bottom(save)!!.config[SemanticsActions.OnClick].action!!.invoke()
        pumpUntil { !bottom(save)!!.isEnabled() }
        assertFalse(bottom(save)!!.isEnabled())

        uiEffect.value = UiEffectIdentity(QuameVexSaveUiEffect.Success)
        pumpUntil { bottom(save) == null } // back in view mode
        bottom(R.string.period_tracker_calendar_edit)!!.config[SemanticsActions.OnClick].action!!.invoke()
        pumpUntil { bottom(save)?.isEnabled() == true }
        assertTrue(bottom(save)!!.isEnabled())
    }

    private fun givenOneCycle(start: LocalDate) {
        val phases = MenstrualCyclePhase.values().associateWith { if (it == MenstrualCyclePhase.LUTEAL) 11 else 5 }
        val initial = GlobalState()
        dispatcher.dispatch(GivenState(initial.copy(dalnoLorState = initial.dalnoLorState.copy(
            dataState = DalnoLorState.ProfilePresent(5, 26, CycleTimeline(listOf(CycleInfo("c1", start, false, false, phases)),
                CycleInfo(null, LocalDate.now().plusDays(16), false, false, phases), totalCycles = 1), null),
        ))))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Runs the main looper's tasks one at a time (the screen asks for frames without end), 10 s at most. */
    private fun pumpUntil(done: () -> Boolean) {
        val looper = shadowOf(Looper.getMainLooper())
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            if (looper.nextScheduledTaskTime == Duration.ZERO) Thread.sleep(10) else looper.runOneTask()
        }
    }

    /** The clickable nodes labelled [text], in the order the screen lays them out. */
    private fun buttons(activity: ComponentActivity, text: String): List<SemanticsNode> =
        nodes((composeRoot(activity.window.decorView) as RootForTest).semanticsOwner.unmergedRootSemanticsNode).filter { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null &&
                node.children.any { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == text }
        }

    private fun SemanticsNode.isEnabled() = config.getOrNull(SemanticsProperties.Disabled) == null

    private fun composeRoot(view: View): View =
        if (view is RootForTest) view else (0 until (view as ViewGroup).childCount).firstNotNullOf { i ->
            view.getChildAt(i).let { child -> if (child is RootForTest || child is ViewGroup) runCatching { composeRoot(child) }.getOrNull() else null }
        }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
}
