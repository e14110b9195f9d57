package com.jalvivo.obvibex.featurepremiumpack.dailyactivity.worker

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import app.coroutines.DispatcherSet
import app.injection.recordActions
import app.injection.testAppComponent
import com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect.HealthConnectSyncScreen
import com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect.HealthConnectSyncSource
import com.jalvivo.workoutme.DeviceTestRunner
import healthmetrics.DateRangeMode
import healthmetrics.StepsAction
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import stepTracker.availability.AvailabilityAction
import stepTracker.availability.AvailabilityState

/**
 * The phone step tracker's status worker, made by AppComponent's worker factory: with the tracker supported in the
 * app's store, its steps are refreshed and the work succeeds.
 */
@RunWith(DeviceTestRunner::class)
@Config(application = Application::class)
class CheckLocalStepsStatusWorkerTest {

    @Test
    fun aSupportedTrackerIsRefreshed() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        DispatcherSet.instance = DispatcherSet()
        val component = testAppComponent(context)
        val store = component.storeProvider.get()
        store.state
        val dispatcher = component.actionDispatcherProvider.get()
        while (dispatcher.actions.subscriptionCount.value == 0) Thread.sleep(10)
        dispatcher.dispatch(AvailabilityAction.Available)
        val deadline = System.currentTimeMillis() + 20_000
        while (store.state.value.healthMetricsState.onDeviceStepTrackerState != AvailabilityState.Supported &&
            System.currentTimeMillis() < deadline) Thread.sleep(10)
        val sent = recordActions(dispatcher)
        val worker = TestListenableWorkerBuilder<CheckLocalStepsStatusWorker>(context)
            .setWorkerFactory(component.workerFactoryProvider.get())
            .build()

        val result = runBlocking { withTimeout(30_000) { worker.doWork() } }

        assertEquals(ListenableWorker.Result.success(), result)
        assertTrue(sent.contains(StepsAction.RefreshStepTrackerData(DateRangeMode.DefaultDateRange, HealthConnectSyncScreen.NONE, HealthConnectSyncSource.APP)))
    }
}
