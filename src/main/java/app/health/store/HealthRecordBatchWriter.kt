/*
 * Converts BMI history entries into database entities and writes them through the BMI DAO's
 * insertEntries. The list is mapped first, then passed in one call. saveRecords suspends, so it
 * must be called from a coroutine.
 */
package app.health.store

import app.health.entities.BmiHistoryEntity
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import com.jalvivo.obvibex.healthmetrics.local.HealthMetricsDatabase
import allevel.BmiHistoryEntry

class HealthRecordBatchWriter(val database: HealthMetricsDatabase) {
    suspend fun saveRecords(records: List<BmiHistoryEntry>) {
        // bmi and bmiLevel are copied as they are. isSynced is true only when the source is
        // HC_EXTERNAL, so other sources start unsynced. An empty list still reaches insertEntries.
        database.bmiHistoryDao().insertEntries(
            records.map { entry ->
                BmiHistoryEntity(
                    recordId = entry.recordId,
                    sessionId = entry.sessionId,
                    bmi = entry.bmi,
                    bmiLevel = entry.bmiLevel,
                    loggedAt = entry.loggedAt,
                    isSynced = entry.source == HealthDataPointSource.HC_EXTERNAL,
                    source = entry.source,
                    healthConnectId = entry.healthConnectId,
                )
            }
        )
    }
}
