package com.jalvivo.obvibex.bracelets.worker

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import app.coroutines.DispatcherSet
import app.injection.testAppComponent
import com.jalvivo.workoutme.DeviceTestRunner
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import com.jalvivo.obvibex.reduxcore.workers.WorkerResult
import workers.sync.WorkerStatus

/** The band's periodic sync worker, made by AppComponent's worker factory, runs against the app's running store (whose REST client needs the device's key store). */
@RunWith(DeviceTestRunner::class)
@Config(application = Application::class)
class BandDataSyncWorkerTest {

    @Test
    fun withNoPairedBandTheSyncEndsInFailure() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        DispatcherSet.instance = DispatcherSet() // as the app's start (AnalyticsInitializer) sets it
        val component = testAppComponent(context)
        val store = component.storeProvider.get()
        // Collected from the app's start (MibeRioInitializer): the store takes the dispatcher's actions from then on.
        store.state
        while (component.actionDispatcherProvider.get().actions.subscriptionCount.value == 0) Thread.sleep(10)
        val worker = TestListenableWorkerBuilder<BandDataSyncWorker>(context)
            .setWorkerFactory(component.workerFactoryProvider.get())
            .build()

        val result = runBlocking { withTimeout(30_000) { worker.doWork() } }

        assertEquals(ListenableWorker.Result.failure(), result)
        assertEquals(WorkerStatus.Finished(WorkerResult.ERROR), store.state.value.workersState.bandDataSyncWorkerState.status)
    }
}
