/*
 * Builds the explainer fragment's injector by hand over a test app component and injects a fresh
 * fragment. It then fires the back callback from the injected store's current state and checks
 * that one bracelet back event reached the component's dispatcher.
 */
package stress.dashboard.ui

import analytics.bracelet.BraceletScreenEvent
import android.app.Application
import app.coroutines.DispatcherSet
import app.injection.StressLevelExplainerFragmentInjector
import app.injection.recordActions
import app.injection.testAppComponent
import com.jalvivo.obvibex.bracelets.screen.dashboard.stress.explainer.StressLevelExplainerFragment
import com.jalvivo.workoutme.DeviceTestRunner
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import stress.StressViewModelFactory

/** The stress level explainer as its injector wires it: the injected store's back goes back. */
@RunWith(DeviceTestRunner::class)
@Config(application = Application::class)
class StressLevelExplainerInjectionTest {

    @Test
    fun injectedStoresBackIsDispatched() = runBlocking {
        DispatcherSet.instance = DispatcherSet() // as the app's start (AnalyticsInitializer) sets it
        val component = testAppComponent()
        // Actions dispatched from here on are collected into sent, so recording has to start
        // before the click.
        val sent = recordActions(component.actionDispatcherProvider.get())
        val injector = StressLevelExplainerFragmentInjector()
        injector.viewModelProvider = StressLevelExplainerViewStateStoreFactory(
            component.reusableScope, StressViewModelFactory(component.actionDispatcherProvider, 1),
        )
        val fragment = StressLevelExplainerFragment()
        injector.inject(fragment)

        fragment.viewModelProvider.get().stateFlow.value.backClicked.action()

        // Only bracelet screen events are compared, so other actions sent while the store is built
        // do not change the result.
        assertEquals(listOf(BraceletScreenEvent.BackClicked(null)), sent.filterIsInstance<BraceletScreenEvent>())
    }
}
