package app.jalderen.viewmodel

import android.app.Application
import app.coroutines.DispatcherSet
import app.injection.HealthDataProcessingMembersInjector
import app.injection.testAppComponent
import com.jalvivo.obvibex.onboarding.screens.jalderen.dataprocessing.HealthDataProcessingFragment
import com.jalvivo.workoutme.DeviceTestRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The health data processing screen as its injector wires it: the fragment's provider gives the view model over the store. */
@RunWith(DeviceTestRunner::class)
@Config(application = Application::class)
class HealthDataProcessingInjectionTest {

    @Test
    fun injectedProviderGivesTheViewModelOverTheStoresState() {
        DispatcherSet.instance = DispatcherSet() // as the app's start (AnalyticsInitializer) sets it
        val component = testAppComponent()
        val injector = HealthDataProcessingMembersInjector()
        injector.presenter = ViewModelFactory(component.reusableScope, ActionHandlerFactory(component.actionDispatcherProvider), 0)
        val fragment = HealthDataProcessingFragment()

        injector.inject(fragment)
        val viewModel = fragment.viewModelProvider.get()

        val expected = ViewStateMapper(component.actionDispatcherProvider.get())(component.reusableScope.get().state.value)
        assertEquals(expected::class, viewModel.stateFlow.value::class)
    }
}
