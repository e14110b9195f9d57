/*
 * A BraceletModule over the reusable scope backs a HelpIssuesStoreFactoryImpl, which is handed to
 * the injector in an InstanceFactory. The injected fragment's factory then makes the store for
 * TRAININGS_SUPPORT. The issue list is read at once. The email step dispatches SubmitEmail on the
 * app dispatcher and polls the store's state, idling the main looper between tries, until the
 * email shows. Picking TechnicalIssues must then record exactly one IssueClicked carrying the
 * screen's source.
 */
package com.jalvivo.obvibex.feedback.screens.help.list

import android.app.Application
import android.os.Looper
import app.chat.factory.GlobalStateMachine
import app.coroutines.DispatcherSet
import app.injection.HelpIssuesFragmentInjector
import app.injection.recordActions
import app.injection.testAppComponent
import bracelet.compose.BraceletModule
import bracelet.compose.BraceletViewModelFactory
import com.jalvivo.obvibex.common.sources.FeedbackSource
import com.jalvivo.obvibex.domainfeedback.zendesk.IssueType
import com.jalvivo.obvibex.reduxcore.feedback.FeedbackAction
import com.jalvivo.obvibex.reduxcore.feedback.IssueClicked
import com.jalvivo.workoutme.DeviceTestRunner
import dagger.internal.InstanceFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Help issues: the store the members injector hands the fragment (over BraceletModule, as HelpIssuesSubcomponentFactory
 * wires it) lists the five issues; an email submitted in the help flow shows while no account is identified; picking an
 * issue dispatches IssueClicked with the screen's source.
 */
@RunWith(DeviceTestRunner::class)
@Config(application = Application::class)
class HelpIssuesStoreTest {

    @Test
    fun issuesEmailFallbackAndIssueClicked() = runBlocking {
        DispatcherSet.instance = DispatcherSet()
        val component = testAppComponent()
        val sent = recordActions(component.actionDispatcherProvider.get())
        val module = BraceletModule(component.reusableScope, BraceletViewModelFactory(component.actionDispatcherProvider))
        val injector = HelpIssuesFragmentInjector()
        injector.provider = InstanceFactory.create(HelpIssuesStoreFactoryImpl(module)) as InstanceFactory<*>
        val fragment = HelpIssuesFragment()
        injector.inject(fragment)

        val store = fragment.storeFactory.create(FeedbackSource.TRAININGS_SUPPORT)
        // Collecting on Unconfined starts at once in this thread. It keeps the state flow
        // subscribed while the test reads it, until watcher.cancel() at the end.
        val watcher = CoroutineScope(Dispatchers.Unconfined).launch { store.stateFlow.collect {} }
        assertEquals(
            listOf(
                IssueType.GeneralIssue.FitnessAdvice,
                IssueType.GeneralIssue.MissingFeatures,
                IssueType.GeneralIssue.BillingInquiries,
                IssueType.GeneralIssue.TechnicalIssues,
                IssueType.GeneralIssue.OtherQuestions,
            ),
            store.stateFlow.value.issues.map { it.type },
        )

        (component.reusableScope.get() as GlobalStateMachine).state // the app's store runs from the start
        // Sent again until the store, which starts collecting actions a few turns later, has reduced it.
        awaitOnMain {
            component.actionDispatcherProvider.get().dispatch(FeedbackAction.EmailAction.SubmitEmail("help@example.com"))
            store.stateFlow.value.email == "help@example.com"
        }

        store.stateFlow.value.onIssueClicked.action(IssueType.GeneralIssue.TechnicalIssues)
        // single() fails if IssueClicked was recorded zero times or more than once.
        assertEquals(IssueClicked(IssueType.GeneralIssue.TechnicalIssues, FeedbackSource.TRAININGS_SUPPORT), sent.filterIsInstance<IssueClicked>().single())
        watcher.cancel()
    }

    /**
     * Checks done() before each wait. Between tries it idles the main looper and waits 10 ms, and
     * it throws TimeoutCancellationException if done() has not returned true within 5 s.
     */
    private suspend fun awaitOnMain(done: () -> Boolean) = withTimeout(5_000) {
        while (!done()) {
            shadowOf(Looper.getMainLooper()).idle()
            // delay suspends rather than blocking, so runBlocking's thread can run other queued
            // coroutines between checks.
            delay(10)
        }
    }
}
