/*
 * Builds AppComponent by hand from its modules and the test application, then runs the debug
 * worker side effects on SetWorkerData. The interval override stored for BAND_SYNC is read back
 * through a WorkerIntervalOverrider over the component's data store.
 */
package app.injection

import analytics.AnalyticsModule
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import api.ApiModule
import app.chat.factory.GlobalState
import app.worker.SetWorkerData
import com.jalvivo.obvibex.base.ObviBexApp
import com.jalvivo.obvibex.domaindebugpanel.provider.WorkerType
import coremodules.IpcModule
import coremodules.SingletonModule
import debugpanel.workerinterval.WorkerIntervalOverrider
import events.EventsModule
import helpers.HelperModule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import redux.runMiddleware

/** A feature as AppComponent builds it, over the real classes it wires. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppComponentTest {

    @Test
    fun debugWorkerFeatureStoresTheIntervalOverride() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // The same module list, app and context that testAppComponent passes.
        val component = AppComponent(
            SingletonModule(), HelperModule(), ApiModule(), AnalyticsModule(), IpcModule(), EventsModule(), ObviBexApp(), context,
        )

        // The assertions read 30 back as intervalMinutes and 5 as delayMinutes.
        runMiddleware(component.debugWorkerSideEffectsProvider.get(), GlobalState(), SetWorkerData(WorkerType.BAND_SYNC, 30L, 5L))

        // getWorkerIntervalData suspends, so it runs in runBlocking.
        val stored = runBlocking {
            WorkerIntervalOverrider(component.workerIntervalDataStoreProvider.get()).getWorkerIntervalData(WorkerType.BAND_SYNC)
        }
        // The safe calls turn a missing record into a null that fails these equality checks.
        assertEquals(30L, stored?.intervalMinutes)
        assertEquals(5L, stored?.delayMinutes)
        // The override must be stored with isInitialized set to false.
        assertEquals(false, stored?.isInitialized)
    }
}
