/*
 * Schedules one periodic WorkManager job for each worker type and lets a debug interval override
 * replace the default schedule. Subclasses supply the type, default interval, initial delay,
 * constraints and update policy. The default job uses the type name and the overridden job uses
 * that name plus "_overridden". Setup cancels the name it is not about to enqueue, so only one of
 * the two stays scheduled. The first setup after an override is added re-enqueues by force and
 * then marks the override initialized.
 */
package app.worker2

import android.app.Application
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.ListenableWorker
import com.jalvivo.obvibex.domaindebugpanel.provider.WorkerType
import debugpanel.workerinterval.WorkerIntervalOverrider
import java.util.concurrent.TimeUnit
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

abstract class BasePeriodicWorkerInitializer<T : ListenableWorker>(
    val application: Application,
    private val workerClass: Class<T>,
) {

    abstract val workerType: WorkerType
    abstract val intervalMillis: Long
    abstract val initialDelayMillis: Long
    abstract val constraints: Constraints
    abstract val existingPolicy: ExistingPeriodicWorkPolicy

    /**
     * Must be assigned before setup() is called, or the lateinit access throws; cancel() does not
     * read it.
     */
    lateinit var workerIntervalOverrider: WorkerIntervalOverrider

    private val workManager: WorkManager by lazy {
        WorkManager.getInstance(application.applicationContext)
    }

    /**
     * Both unique names are cancelled, so the job stops whether it was scheduled from defaults or
     * from an override.
     */
    fun cancel() {
        Timber.tag(workerType.name).i("canceling worker")
        workManager.cancelUniqueWork(workerType.name)
        workManager.cancelUniqueWork(workerType.name + "_overridden")
    }

    suspend fun setup() {
        val overriddenParams = workerIntervalOverrider.getWorkerIntervalData(workerType)
        // The override decides which unique work name is cancelled here; the other name is enqueued
        // below.
        if (overriddenParams != null) {
            workManager.cancelUniqueWork(workerType.name)
        } else {
            workManager.cancelUniqueWork(workerType.name + "_overridden")
        }
        // An override that is not yet initialized forces CANCEL_AND_REENQUEUE, so its new interval
        // replaces any running job; once initialized, the subclass policy applies as it does
        // without an override.
        val overriddenUpdatePolicy = overriddenParams?.let {
            if (it.isInitialized) existingPolicy else ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE
        } ?: existingPolicy
        val updatePolicy = overriddenUpdatePolicy ?: existingPolicy
        Timber.tag(workerType.name).i("worker update policy: $updatePolicy")

        val workerName = overriddenParams?.run { workerType.name + "_overridden" } ?: workerType.name
        // Each override field falls back to the subclass default on its own. For example,
        // intervalMinutes 30 gives 1,800,000 ms, while a null delayMinutes keeps
        // initialDelayMillis.
        val interval = overriddenParams
            ?.intervalMinutes?.minutes?.inWholeMilliseconds
            ?: intervalMillis
        val delay = overriddenParams
            ?.delayMinutes?.minutes?.inWholeMilliseconds
            ?: initialDelayMillis
        Timber.tag(workerName).i("interval ms: $interval, delay ms: $delay")
        workManager.enqueueUniquePeriodicWork(
            workerName,
            updatePolicy,
            PeriodicWorkRequest.Builder(workerClass, interval, TimeUnit.MILLISECONDS)
                .addTag(workerName)
                .setConstraints(constraints)
                .setInitialDelay(delay, TimeUnit.MILLISECONDS)
                .build()
        )
        // Marking happens only after the enqueue and on the IO dispatcher, so the forced
        // re-enqueue applies just to the first setup that sees this override.
        if (overriddenParams != null && !overriddenParams.isInitialized) {
            withContext(Dispatchers.IO) {
                workerIntervalOverrider.markWorkerOverriddenIntervalAsInitialized(workerType)
            }
        }
    }

}
