/*
 * Checks that the phone battery side effect handles RequestBatteryLevel by dispatching
 * PhoneBatteryLevelChanged with the capacity the BatteryManager reports. A Robolectric shadow
 * fixes that capacity at 42. An action recorder on the test component's dispatcher captures what
 * is sent.
 */
package app.dorrevel

import android.app.Application
import android.content.Context
import android.os.BatteryManager
import androidx.test.core.app.ApplicationProvider
import app.chat.factory.GlobalState
import app.injection.recordActions
import app.injection.testAppComponent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import redux.runMiddleware

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PhoneBatteryMiddlewareTest {

    @Test
    fun requestingTheLevelDispatchesThePhoneCharge() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // The capacity is set before the component is created, so the middleware reads 42 whenever
        // it queries the service.
        shadowOf(context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager)
            .setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 42)
        val component = testAppComponent(context)
        // The recorder is attached before the middleware runs, so the dispatched action is not
        // missed.
        val sent = recordActions(component.actionDispatcherProvider.get())

        runMiddleware(component.phoneBatteryLevelSideEffectsProvider.get(), GlobalState(), PhoneBatteryAction.RequestBatteryLevel)

        // Exactly one action is expected, so a second dispatch would also fail the test.
        assertEquals(listOf(PhoneBatteryAction.PhoneBatteryLevelChanged(42)), sent.toList())
    }
}
