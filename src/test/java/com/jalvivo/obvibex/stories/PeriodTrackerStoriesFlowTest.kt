/*
 * Drives the period tracker consent stories through the running app store and a fragment injected
 * by StoriesSubcomponent. Every state the fragment's view model emits is collected in order, and
 * the checks read the latest one. Dispatching the consent onboarding start and then the period
 * tracker launch brings up the DATA_CONSENT page with agree disabled. Checking the provision of
 * services box through the page's own callback must enable agree. Each wait idles the main looper,
 * so work posted there actually runs.
 */
package com.jalvivo.obvibex.stories

import android.app.Application
import android.os.Bundle
import android.os.Looper
import app.chat.factory.GlobalStateMachine
import app.coroutines.DispatcherSet
import app.injection.StoriesSubcomponent
import app.injection.testAppComponent
import app.stories.StoriesAction
import app.stories.state.DalnoLorStoriesViewState
import com.jalvivo.obvibex.common.sources.StoriesSource
import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorAction
import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorOnboardingState
import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorStoriesPage
import com.jalvivo.obvibex.reduxcore.stories.Stories
import com.jalvivo.workoutme.DeviceTestRunner
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The period tracker's consent stories through the app store and the stories injector: once the consent onboarding
 * starts and the stories show, the consent page waits for the required box; checking it on the page enables agree.
 */
@RunWith(DeviceTestRunner::class)
@Config(application = Application::class)
class PeriodTrackerStoriesFlowTest {

    /**
     * Polls every 10 ms, running pending main-looper work before each check. withTimeoutOrNull
     * gives the while loop's Unit on success and null after 5 s, and only the null turns into an
     * AssertionError naming the step.
     */
    private suspend fun waitFor(what: String, done: () -> Boolean) {
        withTimeoutOrNull(5_000) {
            while (!done()) {
                shadowOf(Looper.getMainLooper()).idle()
                delay(10)
            }
        } ?: throw AssertionError("not reached: $what")
    }

    @Test
    fun theConsentPageEnablesAgreeOnceTheRequiredBoxIsChecked() = runBlocking {
        DispatcherSet.instance = DispatcherSet()
        val component = testAppComponent()
        val dispatcher = component.actionDispatcherProvider.get()
        (component.reusableScope.get() as GlobalStateMachine).state
        // Reading the store's state starts it. This waits until it listens to the action stream,
        // before anything is dispatched.
        waitFor("store subscribed") { dispatcher.actions.subscriptionCount.value >= 1 }

        val fragment = StoriesFragment().apply { arguments = Bundle().apply { putSerializable("source", StoriesSource.UNKNOWN) } }
        StoriesSubcomponent(component).inject(fragment)
        // provideViewModel gives a factory for the fragment, and create builds the
        // StoriesViewModel from it directly, without a ViewModelProvider.
        val viewModel = fragment.storiesDependency.provideViewModel(fragment).create(StoriesViewModel::class.java)
        val shown = CopyOnWriteArrayList<Any?>()
        val watch = CoroutineScope(Dispatchers.Unconfined)
        // The unconfined collector runs at once and records every emitted state, including any
        // emitted before the actions below.
        watch.launch { viewModel.stateFlow.collect { shown += it } }

        // The onboarding scenario is set before the stories launch, so the launched period tracker
        // stories open in the consent flow.
        dispatcher.dispatch(DalnoLorAction.OnboardingFlowStarted(DalnoLorOnboardingState.OnboardingFlowScenario.CONSENT))
        dispatcher.dispatch(StoriesAction.LaunchedAction(Stories.PERIOD_TRACKER))
        waitFor("consent page shown") { shown.last() is DalnoLorStoriesViewState }
        val consent = shown.last() as DalnoLorStoriesViewState
        assertEquals(DalnoLorStoriesPage.DATA_CONSENT, consent.page)
        // The !! fails the test if the consent page has no primary button at all.
        assertFalse(consent.navigationProps.primaryButton!!.isEnabled)

        // This calls the page's own checkbox callback with true, the way a tap on the box would.
        consent.provisionOfServicesChanged.action(true)
        // The wait ends only when the latest state's primary button is enabled. A later state of
        // another type makes the cast throw.
        waitFor("agree enabled") { (shown.last() as DalnoLorStoriesViewState).navigationProps.primaryButton!!.isEnabled }
        assertEquals(true, (shown.last() as DalnoLorStoriesViewState).provisionOfServicesState)
        watch.cancel()
    }
}
