/*
 * Checks that worker interval overrides set through the debug middleware end up in the overrider,
 * and that removing one clears it. The overrider is backed by a real data store on the Robolectric
 * application context. The middleware and the assertions share one overrider instance, so what the
 * test reads back is exactly what the middleware wrote.
 */
package app.debugpanel

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.di.source.ClockImpl
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.domaindebugpanel.provider.WorkerType
import com.jalvivo.obvibex.zennofen.store.WorkerIntervalDataStoreImpl
import debugpanel.workerinterval.WorkerIntervalOverrider
import debugpanel.workerinterval.WorkerIntervalOverriderData
import debugpanel3.NullableTimestamp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DebugWorkerMiddlewareImplTest {

    @Test
    fun aSetIntervalIsStoredForTheWorkerAndARemovedOneIsGone() = runBlocking {
        val overrider = WorkerIntervalOverrider(WorkerIntervalDataStoreImpl(ApplicationProvider.getApplicationContext()))
        val middleware = DebugWorkerMiddlewareImpl(overrider, ActionDispatcher(), ClockImpl(NullableTimestamp()))

        // setWorkerData takes the interval before the delay: 15 is expected back as
        // intervalMinutes and 30 as delayMinutes, with isInitialized left false.
        middleware.setWorkerData(WorkerType.BAND_SYNC, 15L, 30L)
        middleware.setWorkerData(WorkerType.DAILY_ACTIVITY_SYNC, 20L, 40L)
        // The removal comes after both sets, so DAILY_ACTIVITY_SYNC is expected to read back as
        // null while BAND_SYNC keeps its values.
        middleware.removeWorkerData(WorkerType.DAILY_ACTIVITY_SYNC)

        assertEquals(WorkerIntervalOverriderData(delayMinutes = 30L, intervalMinutes = 15L, isInitialized = false), overrider.getWorkerIntervalData(WorkerType.BAND_SYNC))
        assertEquals(null, overrider.getWorkerIntervalData(WorkerType.DAILY_ACTIVITY_SYNC))
    }
}
