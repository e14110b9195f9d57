/*
 * Builds the store from the test component and waits until the dispatcher's actions have a
 * collector. It then calls the receiver's onReceive directly, with a category id as the intent
 * action and a status id as an extra. Finally it polls the store's state until that category's
 * consent changes or the deadline passes.
 */
package app.consent

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.coroutines.DispatcherSet
import app.injection.testAppComponent
import com.jalvivo.obvibex.reduxcore.trackingconsent.Category
import com.jalvivo.obvibex.reduxcore.trackingconsent.Status
import com.jalvivo.workoutme.DeviceTestRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * The consent SDK's broadcast receiver, made as ReceiverInitializer registers it (over the app's dispatcher and scope):
 * a category's broadcast with its status reaches the app's store as that category's tracking consent.
 */
@RunWith(DeviceTestRunner::class)
@Config(application = Application::class)
class OneTrustReceiverTest {

    @Test
    fun aConsentBroadcastSetsTheCategorysConsent() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        DispatcherSet.instance = DispatcherSet()
        val component = testAppComponent(context)
        val store = component.storeProvider.get()
        store.state
        // Spins in 10 ms steps until at least one subscriber collects actions, so the action sent
        // by onReceive has a collector; if nothing ever subscribes, the loop does not end.
        while (component.actionDispatcherProvider.get().actions.subscriptionCount.value == 0) Thread.sleep(10)
        val receiver = OneTrustReceiver(ReceiverInitializer(component.appScopeProvider.get(), component.actionDispatcherProvider.get()))

        receiver.onReceive(context, Intent(Category.Performance.id).putExtra("OTT_EVENT_STATUS", Status.Disabled.id))

        // A local function, so each call reads the store's current state afresh.
        fun performance() = store.state.value.trackingConsentState.consents[Category.Performance]
        val deadline = System.currentTimeMillis() + 10_000
        // Polls every 20 ms for up to 10,000 ms. The assertion below reports the value that was
        // last seen if the deadline ran out.
        while (performance() != Status.Disabled && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertEquals(Status.Disabled, performance())
    }
}
