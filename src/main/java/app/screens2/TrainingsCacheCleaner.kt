/*
 * Deletes cached trainings older than the cache lifetime, sparing the ids returned by the offline
 * sync.
 */
package app.screens2

import app.domain.model.TimeProvider
import app.factory9.TrainingsLocalStore
import app.factory9.TrainingsRemoteSource

class TrainingsCacheCleaner(
    private val trainingsLocalStore: TrainingsLocalStore,
    private val offlineLocalStore: TrainingsRemoteSource,
    private val timeProvider: TimeProvider,
) {

    suspend fun cleanupExpiredCache() {
        // Offline workout ids are fetched before the delete transaction is opened
        val preservedOfflineIds = offlineLocalStore.syncOfflineWorkouts()

        // Example: at 1,000,000,000 ms, the seven-day lifetime of 604,800,000 ms gives a cutoff of
        // 395,200,000 ms.
        val cutoffTimestamp =
            timeProvider.getCurrentTimeMillis() - CacheLifetime.cacheLifetime.toMillis()

        trainingsLocalStore.deleteExpiredTrainings(
            preservedOfflineIds = preservedOfflineIds,
            cutoffTimestamp = cutoffTimestamp,
        )
    }
}
