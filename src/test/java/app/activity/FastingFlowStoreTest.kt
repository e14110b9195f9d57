/*
 * Each test runs FastingFlowStore as middleware over a default GlobalState. It uses a
 * recorder-backed OnboardingActions and a hand-written OnboardingSession that share one list of
 * call strings. Comparing that list shows which collaborator each fasting action reaches, and with
 * which arguments, in one combined record.
 */
package app.activity

import android.app.Application
import app.chat.factory.GlobalState
import app.redux.ActionDispatcher
import fasting.model.FastingPhase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import notification.NotificationAction
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import redux.recorder
import redux.runMiddleware

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FastingFlowStoreTest {

    @Test
    fun onboardingActionsReachTheCoreAndAlarmsMiddlewares() {
        // The recorder writes each call as "name [args]" and the session stub writes its own
        // labels, both into this one list, so calls from the two sources can be compared together.
        val calls = mutableListOf<String>()
        val alarms = object : OnboardingSession {
            override val stateFlow: Flow<FastingPhase> = emptyFlow()
            override val job: Flow<NotificationAction> = emptyFlow()
            override fun start() { calls += "alarms start" }
            override fun stop() { calls += "alarms stop" }
            override fun handleNavigation(fastingStage: fasting.model.FastingState, action: NotificationAction) {}
        }

        runMiddleware(
            FastingFlowStore(recorder(OnboardingActions::class.java, calls), alarms, ActionDispatcher()),
            GlobalState(),
            FastingAction.ShowOnboarding,
            FastingAction.OpenAllowAlarmsSettings,
        )

        // ShowOnboarding yields onRetry with no arguments and OpenAllowAlarmsSettings starts the
        // alarms session, in dispatch order; stop is never expected.
        assertEquals(listOf("onRetry []", "alarms start"), calls)
    }

    @Test
    fun endFastingCancelledClosesAndFastingPlansEventSetsTheTimer() {
        val calls = mutableListOf<String>()
        val alarms = object : OnboardingSession {
            override val stateFlow: Flow<FastingPhase> = emptyFlow()
            override val job: Flow<NotificationAction> = emptyFlow()
            override fun start() {}
            override fun stop() {}
            override fun handleNavigation(fastingStage: fasting.model.FastingState, action: NotificationAction) {}
        }

        // The until condition waits until two calls have been recorded.
        runMiddleware(
            FastingFlowStore(recorder(OnboardingActions::class.java, calls), alarms, ActionDispatcher()),
            GlobalState(),
            FastingAction.EndFastingCancelled,
            FastingAction.SendShowFastingPlansEvent(isShown = true),
            until = { calls.size >= 2 },
        )

        // The two calls are compared as a set, so their order is not checked.
        assertEquals(setOf("onClose []", "setTimerRunning [true]"), calls.toSet())
    }
}
