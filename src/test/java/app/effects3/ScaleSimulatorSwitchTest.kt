/*
 * Drives the scale simulator through the real store and dispatcher of the test app component. It
 * polls the simulator controller's state until that state reflects each dispatched action.
 */
package app.effects3

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.injection.testAppComponent
import app.scale.ScaleActionCreators
import app.scale.action.SimulatorAction
import app.toggle2.ToggleState
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.jalvivo.workoutme.FakeAndroidKeyStore
import config.ScaleConnectionScenario
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The debug panel's scale simulator, switched on and off through the app's store. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScaleSimulatorSwitchTest {

    @Test
    fun enablingAndDisablingTheSimulatorSwitchesTheScaleSimulator() {
        FakeAndroidKeyStore.install()
        MlKitContext.initializeIfNeeded(ApplicationProvider.getApplicationContext())
        val component = testAppComponent()
        val store = component.storeProvider.get()
        val dispatcher = component.actionDispatcherProvider.get()
        val simulator = component.scaleSimulatorControllerProvider.get().getScope()
        // The store is read before anything is dispatched; the loop then waits until the
        // dispatcher's action flow has a collector, so the actions below are dispatched only once
        // something is collecting them.
        store.state
        while (dispatcher.actions.subscriptionCount.value == 0) Thread.sleep(10)

        val enable = ScaleActionCreators.scaleConnectionScenario(ScaleConnectionScenario.FailToConnect)
        dispatcher.dispatch(enable)
        // Each wait polls every 10 ms for up to 30 seconds; on timeout the loop simply ends, and
        // the assertion after it fails with the current state.
        val enabledBy = System.currentTimeMillis() + 30_000
        while (simulator.value !is ToggleState.Enabled && System.currentTimeMillis() < enabledBy) Thread.sleep(10)
        // Enabled must carry the config of the same scenario action that was dispatched.
        assertEquals(ToggleState.Enabled(enable.config), simulator.value)

        dispatcher.dispatch(SimulatorAction.DisableSimulator)
        val disabledBy = System.currentTimeMillis() + 30_000
        while (simulator.value is ToggleState.Enabled && System.currentTimeMillis() < disabledBy) Thread.sleep(10)
        assertEquals(ToggleState.Disabled, simulator.value)
    }
}
