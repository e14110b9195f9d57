package com.jalvivo.obvibex.featurepremiumpack.dailyactivity.worker

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.workDataOf
import androidx.work.testing.TestListenableWorkerBuilder
import app.coroutines.DispatcherSet
import app.injection.recordActions
import app.injection.testAppComponent
import com.jalvivo.workoutme.DeviceTestRunner
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import workers.sync.WorkerAction

/**
 * The band's steps worker, made by AppComponent's worker factory with the band's address as its input: the band's
 * data sync starts in the app's store and its end is the result (no band is paired here: failure).
 */
@RunWith(DeviceTestRunner::class)
@Config(application = Application::class)
class BraceletWorkerTest {

    @Test
    fun theGivenBandIsSyncedThroughTheStore() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        DispatcherSet.instance = DispatcherSet()
        val component = testAppComponent(context)
        val store = component.storeProvider.get()
        store.state
        while (component.actionDispatcherProvider.get().actions.subscriptionCount.value == 0) Thread.sleep(10)
        val sent = recordActions(component.actionDispatcherProvider.get())
        val worker = TestListenableWorkerBuilder<BraceletWorker>(context)
            .setWorkerFactory(component.workerFactoryProvider.get())
            .setInputData(workDataOf("assignedDeviceMac" to "C4:7C:8D:6A:21:0F"))
            .build()

        val result = runBlocking { withTimeout(30_000) { worker.doWork() } }

        assertEquals(ListenableWorker.Result.failure(), result)
        assertTrue(sent.contains(WorkerAction.BandDataSyncAction.Started))
    }
}
