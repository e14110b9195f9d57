/*
 * Shows a failed coach change on the coach info screen. The test builds the component, injects a
 * TelneToCoachInfoFragment through its subcomponent, and hosts the fragment in
 * CoachChatHostActivity with locale and labels set before setup. It then waits until the fragment
 * adds a collector to the UI effect flow, emits ChangeCoachError, and waits for the popup text in
 * any window. The helpers drive the main looper one task at a time and read the compose texts of
 * every window view that WindowManagerGlobal lists.
 */
package com.jalvivo.obvibex.streamchat.screens.telneto.coachinfo

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.bundleOf
import app.coach.CoachChangeState
import app.coroutines.DispatcherSet
import app.injection.TelneToCoachInfoSubcomponentBuilder
import app.injection.testAppComponent
import com.jalvivo.obvibex.reduxcore.telneto.source.TelneToCoachChatSource
import com.jalvivo.obvibex.streamchat.screens.telneto.CoachChatHostActivity
import com.jalvivo.workoutme.DeviceTestRunner
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The coach info screen as the home screen opens it: TelneToCoachInfoFragment injected by its subcomponent. A failed
 * coach change, sent through the app's UI effect dispatcher as ChangeCoachMiddleware sends it, shows its popup.
 */
@RunWith(DeviceTestRunner::class)
@Config(application = Application::class)
class CoachInfoScreenTest {

    @Test
    fun aFailedCoachChangeShowsItsPopupOnTheCoachInfoScreen() {
        // Assigned before the component is built, so everything created from it finds this
        // dispatcher set.
        DispatcherSet.instance = DispatcherSet()
        val component = testAppComponent()
        val effects = component.uiEffectDispatcherProvider.get()
        val fragment = TelneToCoachInfoFragment()
        // Arguments are set before injection and before the fragment is added.
        fragment.arguments = bundleOf("source" to TelneToCoachChatSource.COACH, "coachId" to "coach-7", "channelId" to "coach2")
        // The fragment is injected before it is attached to any activity.
        TelneToCoachInfoSubcomponentBuilder(component, null).create(fragment).inject(fragment)
        val controller = Robolectric.buildActivity(CoachChatHostActivity::class.java)
        // Both lateinit properties are set on the activity before setup() creates it, so they are
        // initialized by the time the fragment's content runs.
        controller.get().localeInfo = component.userSessionProvider.get()
        controller.get().provider = component.purchasesRepository.get()
        val activity = controller.setup().get()
        // The collector count before the fragment is added; waiting for it to grow means the
        // screen is collecting effects, so the error emitted later isn't lost to a flow with no
        // subscriber.
        val collectors = effects.effects.subscriptionCount.value
        // commitNow adds the fragment synchronously, before the wait starts.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment, "coach info").commitNow()
        pumpUntil { effects.effects.subscriptionCount.value > collectors }

        // emitEffect suspends, hence runBlocking.
        runBlocking { effects.emitEffect(CoachChangeState.ChangeCoachError) }
        // Shown in a window of its own.
        val popup = activity.getString(com.jalvivo.workoutme.R.string.manage_your_data_withdraw_popup_unknown_error)
        // The wait can also end at the 30 s deadline; the assertion after it then fails and prints
        // the texts that were found.
        pumpUntil { popup in windowTexts() }
        assertTrue(windowTexts().toString(), popup in windowTexts())
    }

    /** Runs the main looper's tasks one at a time (the screen asks for frames without end), 30 s at most. */
    private fun pumpUntil(done: () -> Boolean) {
        // A next scheduled task time of zero is taken to mean no task is queued. The loop then
        // sleeps 10 ms so other threads can post; otherwise it runs one task and checks done
        // again.
        val looper = shadowOf(Looper.getMainLooper())
        // Wall-clock deadline, 30 000 ms from now.
        val deadline = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < deadline) {
            if (looper.nextScheduledTaskTime == Duration.ZERO) Thread.sleep(10) else looper.runOneTask()
        }
    }

    /**
     * Window views without a compose root are skipped, because rootOf throws for them and
     * runCatching turns that into null; texts are read from every unmerged semantics node.
     */
    private fun windowTexts(): List<String> =
        windowViews().mapNotNull { runCatching { rootOf(it) }.getOrNull() }
            .flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
            .mapNotNull { node -> node.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text } }

    @Suppress("UNCHECKED_CAST")
    private fun windowViews(): List<View> {
        // WindowManagerGlobal's private mViews list is read by reflection to get the view of each
        // window the window manager holds, popups included; toList copies it for the caller.
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        return (global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>).toList()
    }

    /**
     * Depth-first search where the first child subtree holding a RootForTest wins. A view that is
     * neither a root nor a group throws ClassCastException, and a group with no root throws
     * NoSuchElementException from firstNotNullOf, so callers wrap it in runCatching.
     */
    private fun rootOf(view: View): RootForTest =
        (view as? RootForTest) ?: (view as ViewGroup).let { group ->
            (0 until group.childCount).firstNotNullOf { i -> runCatching { rootOf(group.getChildAt(i)) }.getOrNull() }
        }

    /**
     * Flattens the semantics tree in pre-order: each node comes before its children.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
}
