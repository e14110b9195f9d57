/*
 * Runs the worker against the component's live store. It waits until the store listens to the
 * dispatcher, records actions and runs doWork under a timeout. It then checks the result, the
 * stored hardware state and two sent actions.
 */
package com.jalvivo.obvibex.featurepremiumpack.dailyactivity.worker

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import app.coroutines.DispatcherSet
import app.injection.recordActions
import app.injection.testAppComponent
import app.lifecycle3.LifecycleAction
import com.jalvivo.obvibex.reduxcore.lifecycle.BackgroundModeSource
import com.jalvivo.workoutme.DeviceTestRunner
import hardware.intent.HardwareAction
import hardware.state.AssignedHardwareState
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * The periodic check of the assigned hardware, made by AppComponent's worker factory: it marks the daily sync's
 * background mode and loads the hardware in the app's store; the load fails here (no back end), so WorkManager retries.
 */
@RunWith(DeviceTestRunner::class)
@Config(application = Application::class)
class CheckAssignedHardwareWorkerTest {

    @Test
    fun aFailedHardwareLoadIsRetried() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // Replaced before the component is built, so each run starts with a new DispatcherSet.
        DispatcherSet.instance = DispatcherSet()
        val component = testAppComponent(context)
        val store = component.storeProvider.get()
        store.state
        // Polls every 10 ms, with no time limit, until the dispatcher's actions flow has a
        // subscriber, so the worker runs only once something is listening.
        while (component.actionDispatcherProvider.get().actions.subscriptionCount.value == 0) Thread.sleep(10)
        val sent = recordActions(component.actionDispatcherProvider.get())
        val worker = TestListenableWorkerBuilder<CheckAssignedHardwareWorker>(context)
            .setWorkerFactory(component.workerFactoryProvider.get())
            .build()

        // withTimeout fails the test after 30 seconds if doWork has not returned.
        val result = runBlocking { withTimeout(30_000) { worker.doWork() } }

        assertEquals(ListenableWorker.Result.retry(), result)
        assertEquals(AssignedHardwareState.Error, store.state.value.hardwareState.assignedHardwareState)
        // contains checks presence only, not order or count.
        assertTrue(sent.contains(LifecycleAction.UpdateBackgroundModeCategory(BackgroundModeSource.DAILY_ACTIVITY_SYNC_WORKER)))
        assertTrue(sent.contains(HardwareAction.LoadAssignedHardware))
    }
}
