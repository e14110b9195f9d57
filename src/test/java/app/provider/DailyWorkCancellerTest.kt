/*
 * Fills a test WorkManager with delayed requests, runs DailyWorkCanceller.cancelWorks() and reads
 * each request's state back. The requests are tagged with sync and cycle-reminder names, plus one
 * unique work and one unrelated tag. All the named work must end up CANCELLED while the unrelated
 * request stays ENQUEUED.
 */
package app.provider

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DailyWorkCancellerTest {

    /**
     * Does nothing and succeeds; it never runs here, because every request is delayed.
     */
    class IdleWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
        override fun doWork(): Result = Result.success()
    }

    /**
     * The one-day initial delay keeps each request ENQUEUED, so any CANCELLED state can only come
     * from the canceller.
     */
    private fun delayedWork(tag: String): OneTimeWorkRequest =
        OneTimeWorkRequestBuilder<IdleWorker>().setInitialDelay(1, TimeUnit.DAYS).addTag(tag).build()

    @Test
    fun cancelsTheSyncAndCycleReminderWorksAndLeavesOthersScheduled() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Must run before WorkManager.getInstance; with SynchronousExecutor, WorkManager's
        // internal work runs on the calling thread, so states can be read right after each call.
        WorkManagerTestInitHelper.initializeTestWorkManager(
            context,
            Configuration.Builder().setExecutor(SynchronousExecutor()).build(),
        )
        val workManager = WorkManager.getInstance(context)
        // Each name becomes the tag of a separate plain (non-unique) request.
        val tagged = listOf(
            "DAILY_ACTIVITY_SYNC",
            "StepsStatsSyncWorker",
            "BAND_SYNC",
            "CYCLE_START_REMINDER_2_DAYS_BEFORE_WORK",
            "CYCLE_START_REMINDER_0_DAYS_BEFORE_WORK",
            "CYCLE_PHASES_REMINDER_LUTEAL_WORK",
            "CYCLE_PHASES_REMINDER_FOLLICULAR_WORK",
            "CYCLE_PHASES_REMINDER_OVULATORY_WORK",
        ).map { delayedWork(it) }
        // result.get() blocks until each enqueue is recorded, so all requests exist before the
        // canceller runs.
        tagged.forEach { workManager.enqueue(it).result.get() }
        val autonomous = delayedWork("autonomous")
        // This request's tag, "autonomous", is not one of the names above, so only its unique work
        // name can get it cancelled.
        workManager.enqueueUniqueWork("AutonomousStepTrackerSyncWorker", ExistingWorkPolicy.REPLACE, autonomous).result.get()
        val unrelated = delayedWork("UNRELATED")
        // Its tag "UNRELATED" matches nothing the canceller targets.
        workManager.enqueue(unrelated).result.get()

        DailyWorkCanceller(context).cancelWorks()

        (tagged + autonomous).forEach {
            // The request's tags go into the message, so a failure shows which request was left
            // uncancelled.
            assertEquals(it.tags.toString(), WorkInfo.State.CANCELLED, workManager.getWorkInfoById(it.id).get()!!.state)
        }
        assertEquals(WorkInfo.State.ENQUEUED, workManager.getWorkInfoById(unrelated.id).get()!!.state)
    }
}
