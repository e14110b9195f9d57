package com.jalvivo.obvibex.steptracker.core.sensor.background

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import app.injection.testAppComponent
import com.jalvivo.obvibex.reduxcore.workers.WorkerResult
import com.jalvivo.workoutme.DeviceTestRunner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import workers.sync.WorkerAction
import workers.sync.WorkerStatus

/** The steps stats sync worker, as AppComponent's worker factory makes it, starts the sync in the store and ends with its result. */
@RunWith(DeviceTestRunner::class)
@Config(application = Application::class)
class StepsStatsSyncWorkerTest {

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun aFailedSyncFailsTheWork() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // The app's start sets the dispatchers first (AnalyticsInitializer); the store's features read them.
        app.coroutines.DispatcherSet.instance = app.coroutines.DispatcherSet()
        val component = testAppComponent(context)
        val store = component.storeProvider.get()
        // The store runs from its state's first read, as at the app's start.
        store.state
        waitFor { component.actionDispatcherProvider.get().actions.subscriptionCount.value > 0 }
        val worker = TestListenableWorkerBuilder<StepsStatsSyncWorker>(context)
            .setWorkerFactory(component.workerFactoryProvider.get())
            .build()

        val result = GlobalScope.async(Dispatchers.Default) { worker.doWork() }
        waitFor { store.state.value.workersState.stepsStatsSyncWorkerState.status is WorkerStatus.Started }
        // The worker waits to see Started before it waits for the end: a Finished it has not yet seen Started for is
        // missed, so the sync starts again until the worker has taken its end.
        waitFor {
            runBlocking {
                if (store.state.value.workersState.stepsStatsSyncWorkerState.status !is WorkerStatus.Started) {
                    component.actionDispatcherProvider.get().dispatch(WorkerAction.StepsStatsSyncAction.Started)
                    Thread.sleep(100)
                }
                component.actionDispatcherProvider.get().dispatch(WorkerAction.StepsStatsSyncAction.Finished(WorkerResult.ERROR))
            }
            Thread.sleep(100)
            result.isCompleted
        }

        assertEquals(ListenableWorker.Result.failure(), runBlocking { withTimeout(30_000) { result.await() } })
    }
}
