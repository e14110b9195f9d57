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

/**
 * The fitness history's status worker, made by AppComponent's worker factory: with no steps read permission in the
 * app's store (a fresh app), there is nothing to read: the work fails and no steps refresh is asked.
 */
@RunWith(DeviceTestRunner::class)
@Config(application = Application::class)
class CheckGoogleFitStatusWorkerTest {

    @Test
    fun withoutStepsPermissionTheCheckFails() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        DispatcherSet.instance = DispatcherSet()
        val component = testAppComponent(context)
        val store = component.storeProvider.get()
        store.state
        while (component.actionDispatcherProvider.get().actions.subscriptionCount.value == 0) Thread.sleep(10)
        val sent = recordActions(component.actionDispatcherProvider.get())
        val worker = TestListenableWorkerBuilder<CheckGoogleFitStatusWorker>(context)
            .setWorkerFactory(component.workerFactoryProvider.get())
            .build()

        val result = runBlocking { withTimeout(30_000) { worker.doWork() } }

        assertEquals(ListenableWorker.Result.failure(), result)
        assertTrue(sent.none { it is StepsAction.RefreshStepTrackerData })
    }
}
