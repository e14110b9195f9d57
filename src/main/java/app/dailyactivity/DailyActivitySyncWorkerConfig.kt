/*
 * Schedules DailyActivitySyncWorker as periodic work through BasePeriodicWorkerInitializer, once a
 * day with no initial delay and only while a network is connected.
 */
package app.dailyactivity

import android.app.Application
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import com.jalvivo.obvibex.domaindebugpanel.provider.WorkerType
import com.jalvivo.obvibex.featurepremiumpack.dailyactivity.worker.DailyActivitySyncWorker
import androidx.work.Constraints
import app.worker2.BasePeriodicWorkerInitializer
import kotlin.time.Duration.Companion.days

class DailyActivitySyncWorkerConfig(application: Application) :
    BasePeriodicWorkerInitializer<DailyActivitySyncWorker>(
        application = application,
        workerClass = DailyActivitySyncWorker::class.java,
    ) {

    /**
     * Zero lets the first run start as soon as the constraints allow.
     */
    override var initialDelayMillis = 0L

    override val workerType = WorkerType.DAILY_ACTIVITY_SYNC

    // Only a network connection is required; no other constraints apply
    override val constraints: Constraints
        get() = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

    /**
     * One day, which is 86,400,000 milliseconds, between runs.
     */
    override val intervalMillis = 1.days.inWholeMilliseconds

    /**
     * Enqueuing again cancels any existing work of this kind and schedules it anew.
     */
    override val existingPolicy = ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE
}
