/*
 * Checks that the view model's default action reaches the action stream as
 * TelneToAction.BackClicked. A collector records every action the dispatcher emits, the view model
 * gets a UiEffectsProvider that shares that dispatcher and scope, and the main looper is drained
 * before the collector is cancelled.
 */
package app.evtavik.ui

import android.app.Application
import android.os.Looper
import app.effects.TelneToAction
import app.redux.ActionDispatcher
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import redux.ReduxAction
import redux.UiEffectsProvider

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EvtaVikViewModelTest {

    @Test
    fun `the snap-your-meal screen's back button dispatches the premium pack's back action`() {
        val dispatcher = ActionDispatcher()
        val sent = CopyOnWriteArrayList<ReduxAction>()
        // With Unconfined, the collector runs in place until its first suspension, so it is
        // already collecting when launch returns.
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val collecting = scope.launch { dispatcher.actions.toList(sent) }
        val viewModel = EvtaVikViewModel(dispatcher, UiEffectsProvider(dispatcher, scope))

        viewModel.evtaVikDefaultAction()
        // Runs every task queued on the main looper, so any work posted there has run before the
        // assertion.
        shadowOf(Looper.getMainLooper()).idle()
        collecting.cancel()

        // Exactly one action must be recorded, so a second dispatch also fails the test.
        assertEquals(listOf<ReduxAction>(TelneToAction.BackClicked), sent.toList())
    }
}
