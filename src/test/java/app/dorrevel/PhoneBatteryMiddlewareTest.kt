package app.dorrevel

import analytics.AnalyticsModule
import android.app.Application
import android.content.Context
import android.os.BatteryManager
import androidx.test.core.app.ApplicationProvider
import api.ApiModule
import app.chat.factory.GlobalState
import app.injection.AppComponent
import com.jalvivo.obvibex.base.ObviBexApp
import coremodules.IpcModule
import coremodules.SingletonModule
import events.EventsModule
import helpers.HelperModule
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
import redux.runMiddleware

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PhoneBatteryMiddlewareTest {

    @Test
    fun requestingTheLevelDispatchesThePhoneCharge() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager)
            .setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 42)
        val component = AppComponent(
            SingletonModule(), HelperModule(), ApiModule(), AnalyticsModule(), IpcModule(), EventsModule(), ObviBexApp(), context,
        )
        val sent = CopyOnWriteArrayList<ReduxAction>()
        CoroutineScope(Dispatchers.Unconfined).launch { component.actionDispatcherProvider.get().actions.toList(sent) }

        runMiddleware(component.phoneBatteryLevelSideEffectsProvider.get(), GlobalState(), PhoneBatteryAction.RequestBatteryLevel)

        assertEquals(listOf(PhoneBatteryAction.PhoneBatteryLevelChanged(42)), sent.toList())
    }
}
