package com.jalvivo.obvibex.featurepremiumpack.dailyactivity.worker

import android.app.Application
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
import org.robolectric.annotation.Config
import stepTracker.availability.AvailabilityState

/**
 * The phone step tracker's status worker, made by AppComponent's worker factory: while the app's store does not know
 * yet whether the phone's tracker is supported (a fresh app), nothing is refreshed and WorkManager is asked to retry.
 */
@RunWith(DeviceTestRunner::class)
@Config(application = Application::class)
class CheckLocalStepsStatusWorkerTest {

    @Test
    fun anUnknownTrackerIsCheckedAgainLater() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        DispatcherSet.instance = DispatcherSet()
        val component = testAppComponent(context)
        val store = component.storeProvider.get()
        store.state
        while (component.actionDispatcherProvider.get().actions.subscriptionCount.value == 0) Thread.sleep(10)
        val sent = recordActions(component.actionDispatcherProvider.get())
        val worker = TestListenableWorkerBuilder<CheckLocalStepsStatusWorker>(context)
            .setWorkerFactory(component.workerFactoryProvider.get())
            .build()

        val result = runBlocking { withTimeout(30_000) { worker.doWork() } }

        assertEquals(AvailabilityState.Initial, store.state.value.healthMetricsState.onDeviceStepTrackerState)
        assertEquals(ListenableWorker.Result.retry(), result)
        assertTrue(sent.none { it is StepsAction.RefreshStepTrackerData })
    }
}
