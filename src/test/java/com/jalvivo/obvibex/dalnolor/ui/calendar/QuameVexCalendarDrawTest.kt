/*
 * Puts one past cycle and a prediction into a test global store and maps them through the
 * calendar's state provider. The weekday header and the month grid are then drawn in a plain
 * Compose column. The drawn text nodes must list the current month's day numbers once each, in
 * order. Tapping day 1 must send a DayClicked action carrying that date and the loaded cycle
 * history.
 */
package com.jalvivo.obvibex.dalnolor.ui.calendar

import android.app.Application
import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.chat.factory.GlobalState
import app.coroutines.DispatcherSet
import app.course.viewstate.GivenState
import app.course.viewstate.testGlobalStore
import app.injection.recordActions
import app.injection.testAppComponent
import app.mivoria.CalendarViewModelFactory
import app.mivoria.QuameVexStateProvider
import com.jalvivo.obvibex.periodtrackerdomain.models.MenstrualCyclePhase
import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorAction
import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorState
import dagger.internal.Provider
import java.time.Duration
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import velverix.CycleInfo
import velverix.CycleTimeline

/**
 * The period calendar drawn from its view model's state (as QuameVexFragmentInjector builds its provider): the
 * weekday header, the month's days and its footer; a tapped day in view mode is sent with the cycles. Drawn without
 * the screen's PopupHost, which never settles under Robolectric.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w411dp-h891dp")
class QuameVexCalendarDrawTest {

    @Test
    fun `the month's days are drawn and a tapped day is sent with the cycles`() {
        // A fresh DispatcherSet is installed before the component is built, so the component and
        // the view model use this one.
        DispatcherSet.instance = DispatcherSet()
        val component = testAppComponent()
        val dispatcher = component.actionDispatcherProvider.get()
        val global = testGlobalStore(ApplicationProvider.getApplicationContext(), dispatcher)
        // The unconfined collector subscribes at once, so the provider's stateFlow has a collector
        // before the state is given.
        val viewModel = QuameVexStateProvider(
            Provider { global },
            CalendarViewModelFactory(component.actionDispatcherProvider, component.connectivityProvider2, component.appModule3),
        ).get().also { vm -> CoroutineScope(Dispatchers.Unconfined).launch { vm.stateFlow.collect {} } }
        val today = LocalDate.now()
        // Menstrual, follicular and ovulatory get 5 days each and luteal gets 11, for 26 in all.
        // That matches the profile's cycle length of 26: the cycle started 10 days back and the
        // prediction starts 16 days ahead, and 10 + 16 = 26.
        val phases = MenstrualCyclePhase.values().associateWith { if (it == MenstrualCyclePhase.LUTEAL) 11 else 5 }
        val initial = GlobalState()
        dispatcher.dispatch(GivenState(initial.copy(dalnoLorState = initial.dalnoLorState.copy(
            dataState = DalnoLorState.ProfilePresent(5, 26, CycleTimeline(listOf(CycleInfo("c1", today.minusDays(10), false, false, phases)),
                CycleInfo(null, today.plusDays(16), false, false, phases), totalCycles = 1), null),
        ))))
        // Delivers the given state on the main looper before the view state is read.
        shadowOf(Looper.getMainLooper()).idle()
        val state = viewModel.stateFlow.value as QuameVexViewState.Content
        // Recording starts only after the GivenState, so that action is not among the recorded
        // ones.
        val sent = recordActions(dispatcher)

        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            Column {
                DaysOfWeekHeader()
                // The day callback runs inside runBlocking, so the click completes it on the main
                // thread before the tap returns.
                QuameVex(state, QuameVexMode.VIEW, false, null, { day -> runBlocking { state.callbacks.onDayClick.value(day) } }, {}, {}, {}, {})
            }
        }
        // One second of looper time lets the composition and first layout run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        // The content view's first child is taken as a ViewGroup, and its first child as the
        // Compose root. A different view hierarchy fails these casts.
        val root = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        val nodes = mutableListOf<SemanticsNode>()
        fun collect(node: SemanticsNode) { nodes += node; node.children.forEach(::collect) }
        collect((root.getChildAt(0) as RootForTest).semanticsOwner.rootSemanticsNode)
        val texts = nodes.mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() }
        // Only texts that parse as integers are kept, which drops the weekday labels. What remains
        // must be exactly 1 to the month's length, for example 1 to 30 in a 30-day month, so no
        // day numbers from neighbouring months may be drawn.
        assertEquals((1..today.lengthOfMonth()).map { it.toString() }, texts.filter { it.toIntOrNull() != null })

        // The day's text and its click action are read from the same merged node. The test
        // therefore needs both on one node; reading OnClick from a node without it throws.
        nodes.first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == "1" }
            .config[SemanticsActions.OnClick].action!!.invoke()
        val clicked = sent.last() as DalnoLorAction.DayClicked
        assertEquals(today.withDayOfMonth(1), clicked.date)
        // The history sent with the click is flattened across its months and must hold only the
        // one loaded cycle, c1.
        assertEquals(setOf("c1"), clicked.cycles.history.values.flatten().map { it.id }.toSet())
    }
}
