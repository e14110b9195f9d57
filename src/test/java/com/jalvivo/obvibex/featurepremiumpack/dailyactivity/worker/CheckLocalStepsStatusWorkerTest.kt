package com.jalvivo.obvibex.featurepremiumpack.dailyactivity.worker

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import app.coroutines.DispatcherSet
import app.injection.recordActions
import app.injection.testAppComponent
import com.jalvivo.workoutme.DeviceTestRunner
import healthmetrics.StepsAction
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stepTracker.availability.AvailabilityState

/**
 * The phone step tracker's status worker, made by AppComponent's worker factory: the app's start finds the phone's
 * tracker not available (the activity recognition permission is not granted); the worker then refreshes nothing and
 * fails. (While the start's check has not ended, the tracker is not known and the worker asks for a retry: which of the
 * two a run sees depends on the machine's speed, so the test waits for the check.)
 */
@RunWith(DeviceTestRunner::class)
@Config(application = Application::class)
class CheckLocalStepsStatusWorkerTest {

    @Test
    fun aTrackerWithoutPermissionIsNotRefreshed() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        DispatcherSet.instance = DispatcherSet()
        val component = testAppComponent(context)
        val store = component.storeProvider.get()
        store.state
        while (component.actionDispatcherProvider.get().actions.subscriptionCount.value == 0) Thread.sleep(10)
        val sent = recordActions(component.actionDispatcherProvider.get())
        val deadline = System.currentTimeMillis() + 30_000
        while (store.state.value.healthMetricsState.onDeviceStepTrackerState == AvailabilityState.Initial &&
            System.currentTimeMillis() < deadline
        ) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val worker = TestListenableWorkerBuilder<CheckLocalStepsStatusWorker>(context)
            .setWorkerFactory(component.workerFactoryProvider.get())
            .build()

        val result = runBlocking { withTimeout(30_000) { worker.doWork() } }

        assertTrue(store.state.value.healthMetricsState.onDeviceStepTrackerState is AvailabilityState.NotAvailable)
        assertEquals(ListenableWorker.Result.failure(), result)
        assertTrue(sent.none { it is StepsAction.RefreshStepTrackerData })
    }
}
