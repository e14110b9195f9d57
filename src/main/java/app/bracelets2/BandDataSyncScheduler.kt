/*
 * Schedules the band data sync worker as periodic work through the base initializer, which reads
 * the overridden properties below. They set a three-hour interval and initial delay, require a
 * network connection and use the KEEP policy.
 */
package app.bracelets2

import android.app.Application
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import app.worker2.BasePeriodicWorkerInitializer
import com.jalvivo.obvibex.bracelets.worker.BandDataSyncWorker
import com.jalvivo.obvibex.domaindebugpanel.provider.WorkerType
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class BandDataSyncScheduler(application: Application) :
    BasePeriodicWorkerInitializer<BandDataSyncWorker>(
        application = application,
        workerClass = BandDataSyncWorker::class.java
    ) {

    override val workerType = WorkerType.BAND_SYNC

    private val repeatInterval = 3.toDuration(DurationUnit.HOURS).inWholeMilliseconds

    /**
     * The getter builds a new Constraints object on each read.
     */
    override val constraints: Constraints get() =
        Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()

    /**
     * 3 hours is 10,800,000 ms. It is used only as the initial delay, so the first run waits one
     * full interval.
     */
    private val flexInterval = 3.toDuration(DurationUnit.HOURS).inWholeMilliseconds

    /**
     * Under KEEP, WorkManager leaves already scheduled work with the same name in place, so
     * scheduling again does not reset its timer.
     */
    private val existingWorkPolicy = ExistingPeriodicWorkPolicy.KEEP

    override val initialDelayMillis: Long get() = flexInterval

    override val intervalMillis: Long get() = repeatInterval

    override val existingPolicy: ExistingPeriodicWorkPolicy get() = existingWorkPolicy
}
