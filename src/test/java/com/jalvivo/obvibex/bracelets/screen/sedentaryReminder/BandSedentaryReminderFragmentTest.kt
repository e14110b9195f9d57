/*
 * Builds the sedentary reminder screen through its members injector with a FeedbackStoreFactory
 * view model provider and hosts it in a coach list host activity. It then checks the dispatched
 * switch event and the compose semantics tree. The activity gets its locale info and purchases
 * provider before setup. The test reads the default view state and runs the switch callback. It
 * then clicks the clickable node whose subtree shows the start time label and expects the picker's
 * time key to hold the start time's formatted value.
 */
package com.jalvivo.obvibex.bracelets.screen.sedentaryReminder

import analytics.bracelet.SedentaryReminderEvent
import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.bracelets.mapping.SessionFactory
import app.coroutines.DispatcherSet
import app.injection.BandSedentaryReminderFragmentMembersInjector
import app.injection.recordActions
import app.injection.testAppComponent
import app.timepicker.PickedTimeKey
import app.wiring.screens.FeedbackStoreFactory
import com.jalvivo.obvibex.streamchat.screens.telneto.coachlist.CoachListHostActivity
import com.jalvivo.workoutme.DeviceTestRunner
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The sedentary reminder screen, injected with the view model provider its subcomponent factory builds: with no band
 * connected it shows the default reminder, and turning the switch on tells the band; tapping the start time opens the
 * first commit's time picker at it.
 */
@RunWith(DeviceTestRunner::class)
@Config(application = Application::class)
class BandSedentaryReminderFragmentTest {

    @Test
    fun turningTheSwitchOnSendsTheEnabledChange() {
        DispatcherSet.instance = DispatcherSet()
        val application = ApplicationProvider.getApplicationContext<Application>()
        val component = testAppComponent(application)
        // Recording starts before the fragment exists; the assertion later filters to the
        // enabled-change event alone.
        val sent = recordActions(component.actionDispatcherProvider.get())
        // As BandSedentaryReminderSubcomponentFactory builds it.
        val injector = BandSedentaryReminderFragmentMembersInjector()
        // The session factory takes connectivity, the dispatcher provider and the device manager
        // from the component, so the view model dispatches through the dispatcher being recorded.
        injector.viewModelProvider = FeedbackStoreFactory(
            component.reusableScope,
            SessionFactory(component.connectivityProvider2, component.actionDispatcherProvider, component.deviceManagerModule),
            1,
        )
        val fragment = BandSedentaryReminderFragment()
        injector.inject(fragment)
        // An activity that hands the screen its locale, as the home activity does.
        val controller = Robolectric.buildActivity(CoachListHostActivity::class.java)
        // Set on the unstarted instance before setup(), so the values are already there when the
        // activity is created.
        controller.get().localeInfo = component.userSessionProvider.get()
        controller.get().provider = component.purchasesRepository.get()
        val activity = controller.setup().get()
        // Added into the content view, so the fragment's compose content joins the window's view
        // tree that rootOf later searches.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment, "sedentary").commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val viewState = fragment.viewModel.stateFlow.value
        // The expected defaults are switch off, start hour 9, end hour 18 and a 60 minute
        // interval.
        assertEquals(listOf(false, 9, 18, 60), listOf(viewState.isEnabled, viewState.startTimeProps.hour, viewState.endTimeProps.hour, viewState.intervalMinutes))
        // The switch callback is a suspend action, so runBlocking waits for it; the looper drain
        // that follows runs any posted work.
        runBlocking { viewState.onSwitcherChanged.action(true) }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(
            listOf(SedentaryReminderEvent.SedentaryReminderEnabledChanged(true)),
            sent.filterIsInstance<SedentaryReminderEvent.SedentaryReminderEnabledChanged>(),
        )

        // Looked up after the switch change, starting from the activity's decor view.
        val root = rootOf(activity.window.decorView)
        // Picks the first clickable node, in depth-first order, whose own subtree holds a node
        // with exactly the text Start time; joinToString joins multi-part texts with commas, so
        // only a single-part label matches.
        nodes(root.semanticsOwner.unmergedRootSemanticsNode).first { node ->
            SemanticsActions.OnClick in node.config &&
                nodes(node).any { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == "Start time" }
        }.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        // Every node is scanned for the picked-time key; exactly one must carry it, and its value
        // must equal the start time's formatted text captured before the click.
        assertEquals(
            listOf(viewState.startTimeProps.formattedTime),
            nodes(root.semanticsOwner.unmergedRootSemanticsNode).mapNotNull { it.config.getOrNull(PickedTimeKey) },
        )
    }

    /**
     * Depth-first search of the view tree for the first compose root; runCatching turns a failed
     * cast on a non-group leaf into null so the search moves on, and firstNotNullOf throws if no
     * root is found.
     */
    private fun rootOf(view: View): RootForTest =
        (view as? RootForTest) ?: (view as ViewGroup).let { group ->
            (0 until group.childCount).firstNotNullOf { i -> runCatching { rootOf(group.getChildAt(i)) }.getOrNull() }
        }

    /**
     * Pre-order list of a node and all its descendants, following the unmerged children.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
}
