package com.jalvivo.obvibex.onboarding.debug

import android.app.Application
import android.os.Looper
import app.chat.factory.GlobalStateMachine
import app.coroutines.DispatcherSet
import app.injection.OnboardingDebugPanelFragmentMembersInjector
import app.injection.recordActions
import app.injection.testAppComponent
import app.onboarding.OnboardingState
import app.onboarding.UpdateSkipFlow
import app.onboarding.model.SkipFlow
import com.jalvivo.workoutme.DeviceTestRunner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import onboarding.debugpanel.DebugPanelViewModelFactory
import onboarding.debugpanel.OnboardingRepositoryFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Onboarding debug panel: the view model that the members injector's factory gives the fragment (over the app
 * store and the panel's mapper, as OnboardingDebugPanelSubcomponentFactory wires them) offers the two skip
 * scenarios; picking one sets the onboarding's skip flow in the store, and the panel shows it.
 */
@RunWith(DeviceTestRunner::class)
@Config(application = Application::class)
class OnboardingDebugPanelViewModelTest {

    @Test
    fun pickingASkipScenarioSetsTheOnboardingSkipFlow() = runBlocking {
        DispatcherSet.instance = DispatcherSet()
        val component = testAppComponent()
        val sent = recordActions(component.actionDispatcherProvider.get())
        val injector = OnboardingDebugPanelFragmentMembersInjector()
        injector.viewModelFactory = DebugPanelViewModelFactory(component.reusableScope, OnboardingRepositoryFactory(component.actionDispatcherProvider))
        val fragment = OnboardingDebugPanelFragment()
        injector.inject(fragment)
        val store = component.reusableScope.get() as GlobalStateMachine
        store.state // the app's store runs from the start, long before the panel opens
        awaitOnMain { sent.size > 20 }

        val viewModel = fragment.viewModelFactory.get()
        val panel = CoroutineScope(Dispatchers.Unconfined).launch { viewModel.stateFlow.collect {} } // the screen's collector
        assertEquals(listOf(SkipFlow.Finish, SkipFlow.StartMealPlan), viewModel.stateFlow.value.skipFlows)

        viewModel.stateFlow.value.flowSelected.action(SkipFlow.StartMealPlan)
        awaitOnMain { (viewModel.stateFlow.value.state as? OnboardingState.InProgress)?.debugState?.skipFlow == SkipFlow.StartMealPlan }

        assertTrue(UpdateSkipFlow(SkipFlow.StartMealPlan) in sent)
        assertEquals(SkipFlow.StartMealPlan, (store.state.value.onboardingState as OnboardingState.InProgress).debugState.skipFlow)
        panel.cancel()
    }

    /** The store reduces on its own scope: run the main looper, and wait, until [done] (at most 5 s). */
    private suspend fun awaitOnMain(done: () -> Boolean) = withTimeout(5_000) {
        while (!done()) {
            shadowOf(Looper.getMainLooper()).idle()
            delay(10)
        }
    }
}
