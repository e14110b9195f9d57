/*
 * Schedules a one-off cleanup of expired training cache entries 30 seconds after app start on an
 * IO coroutine, catching and logging any Throwable so the failure stays inside the launch.
 */
package app.consent

import app.init.AppInitializer
import app.screens2.TrainingsCacheCleaner
import com.jalvivo.obvibex.base.ObviBexApp
import app.coroutines.DispatcherSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

class TrainingsCacheCleanupInitializer(
    private val trainingsCacheCleaner: TrainingsCacheCleaner
) : AppInitializer {

    override fun initialize(application: ObviBexApp) {
        // Throws if the lateinit instance has not been set yet
        DispatcherSet.instance
        CoroutineScope(Dispatchers.IO).launch {
            // delay suspends without blocking, so initialize returns at once and the cleanup runs
            // 30000 ms later.
            delay(30000) // 30 секунд

            try {
                trainingsCacheCleaner.cleanupExpiredCache()
            } catch (throwable: Throwable) {
                Timber.e(throwable, "Failed to cleanup trainings cache")
            }
        }
    }
}
