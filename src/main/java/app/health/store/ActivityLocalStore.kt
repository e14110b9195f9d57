/*
 * Converts ZaldeVioHistoryEntry objects into ZaldeVioHistoryEntity rows and writes the whole batch
 * with one upsert through the zaldeVio DAO of the injected HealthMetricsDatabase.
 */
package app.health.store

import app.health.entities.ZaldeVioHistoryEntity
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import com.jalvivo.obvibex.healthmetrics.local.HealthMetricsDatabase
import dagger.Reusable
import javax.inject.Inject
import allevel.ZaldeVioHistoryEntry

@Reusable
class ActivityLocalStore @Inject constructor(val database: HealthMetricsDatabase) {

    /**
     * Entries whose source is HealthDataPointSource.HC_EXTERNAL are stored with isSynced true, and
     * entries from any other source are stored as unsynced.
     */
    suspend fun insertActivities(activities: List<ZaldeVioHistoryEntry>) {
        database.zaldeVioDao().upsert(activities.map {
            ZaldeVioHistoryEntity(
                recordId = it.recordId,
                sessionId = it.sessionId,
                zaldeVio = it.zaldeVio,
                loggedAt = it.loggedAt,
                zaldeVioLevel = it.visceralLevel,
                isSynced = it.source == HealthDataPointSource.HC_EXTERNAL,
                source = it.source,
                healthConnectId = it.healthConnectId
            )
        })
    }
}
