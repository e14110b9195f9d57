/*
 * Builds the policies screen through PoliciesRequestInjector over the test app component, then
 * fires the view state's back handler. It checks that exactly one PolicyAction, BackClicked,
 * reaches the app's action dispatcher. The injector's continuation is set to a store factory built
 * here before inject runs, so the fragment's dependencies come from that factory.
 */
package policies

import android.app.Application
import app.ble.connection.PoliciesRequestInjector
import app.coroutines.DispatcherSet
import app.injection.recordActions
import app.injection.testAppComponent
import com.jalvivo.obvibex.featurepolicies.screens.PoliciesComposeFragment
import com.jalvivo.workoutme.DeviceTestRunner
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import policy.feature.PolicyAction

/** The policies screen as PoliciesComposeSubcomponentFactory wires it (the injector keeps the store factory): back dispatches BackClicked. */
@RunWith(DeviceTestRunner::class)
@Config(application = Application::class)
class PoliciesInjectionTest {

    @Test
    fun injectedStoreBackDispatchesBackClicked() = runBlocking {
        // Gives the static dispatcher set a fresh instance before any component or store is
        // created.
        DispatcherSet.instance = DispatcherSet()
        val component = testAppComponent()
        // Recording starts before inject and the click, so the back action is captured. Only
        // PolicyActions are compared below, so other actions the component sends do not affect the
        // result.
        val sent = recordActions(component.actionDispatcherProvider.get())
        val injector = PoliciesRequestInjector()
        injector.continuation = PoliciesStoreFactory(component.reusableScope, PoliciesMapper(component.actionDispatcherProvider))
        val fragment = PoliciesComposeFragment()
        injector.inject(fragment)

        // Reads the store's current view state directly, without waiting for a new emission, and
        // calls its back handler.
        fragment.dependencies.get().stateFlow.value.backClicked.action()

        assertEquals(listOf(PolicyAction.BackClicked), sent.filterIsInstance<PolicyAction>())
    }
}
