/*
 * Runs the participants statistics worker, made by the test component's worker factory, and drives
 * Robolectric's main looper until the worker's future completes, then expects a retry result.
 */
package com.jalvivo.obvibex.challenges.workers

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import app.coroutines.DispatcherSet
import app.injection.testAppComponent
import com.jalvivo.workoutme.DeviceTestRunner
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The challenges' participants statistics worker, made by AppComponent's worker factory: when the challenges can't be
 * fetched (no server stands behind the test), it asks WorkManager to retry.
 */
@RunWith(DeviceTestRunner::class)
@Config(application = Application::class)
class MockupParticipantsStatisticsWorkerTest {

    @Test
    fun aFailedFetchAsksForARetry() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // A fresh dispatcher set is installed before the component is made, so anything built from
        // the component afterwards that reads DispatcherSet.instance sees this one.
        DispatcherSet.instance = DispatcherSet()
        val component = testAppComponent(context)
        val future = TestListenableWorkerBuilder<MockupParticipantsStatisticsWorker>(context)
            .setWorkerFactory(component.workerFactoryProvider.get())
            .build()
            .startWork()
        // Polls for at most 20 seconds. Each pass runs the tasks queued on the paused main looper,
        // then sleeps 10 ms so background work can move on.
        val deadline = System.currentTimeMillis() + 20_000
        while (!future.isDone && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        // If the deadline passed first, get waits one more second and then throws
        // TimeoutException, which fails the test.
        assertEquals(ListenableWorker.Result.retry(), future.get(1, TimeUnit.SECONDS))
    }
}
