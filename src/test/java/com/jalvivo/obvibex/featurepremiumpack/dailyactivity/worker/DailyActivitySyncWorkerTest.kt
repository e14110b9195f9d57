package com.jalvivo.obvibex.featurepremiumpack.dailyactivity.worker

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.testing.TestListenableWorkerBuilder
import app.coroutines.DispatcherSet
import app.injection.recordActions
import app.injection.testAppComponent
import app.lifecycle3.LifecycleAction
import com.jalvivo.obvibex.reduxcore.lifecycle.BackgroundModeSource
import com.jalvivo.workoutme.DeviceTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import workers.sync.WorkerAction
import workers.sync.WorkerStatus

/**
 * The daily activity sync worker, made by AppComponent's worker factory, starts the sync in the app's running store:
 * the app is put in the worker's background mode and the sync's status is Started. (Its end needs a premium chat
 * user, whom a fresh app has not; the worker is stopped here.)
 */
@RunWith(DeviceTestRunner::class)
@Config(application = Application::class)
class DailyActivitySyncWorkerTest {

    @Test
    fun theWorkerStartsTheSyncInTheStore() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        DispatcherSet.instance = DispatcherSet()
        val component = testAppComponent(context)
        val store = component.storeProvider.get()
        store.state
        while (component.actionDispatcherProvider.get().actions.subscriptionCount.value == 0) Thread.sleep(10)
        val sent = recordActions(component.actionDispatcherProvider.get())
        val future = TestListenableWorkerBuilder<DailyActivitySyncWorker>(context)
            .setWorkerFactory(component.workerFactoryProvider.get())
            .build()
            .startWork()

        fun status() = store.state.value.workersState.dailyActivitySyncWorkerState.status
        val deadline = System.currentTimeMillis() + 20_000
        while (status() != WorkerStatus.Started && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        future.cancel(true)

        assertEquals(WorkerStatus.Started, status())
        assertTrue(sent.contains(LifecycleAction.UpdateBackgroundModeCategory(BackgroundModeSource.DAILY_ACTIVITY_SYNC_WORKER)))
        assertTrue(sent.contains(WorkerAction.DailyActivitySyncAction.Started))
    }
}
