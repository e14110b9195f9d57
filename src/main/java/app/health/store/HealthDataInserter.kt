package app.health.store

import app.health.entities.WeightHistoryEntry
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import com.jalvivo.obvibex.healthmetrics.local.HealthMetricsDatabase
import allevel.WeightDataPoint

class HealthDataInserter(private val database: HealthMetricsDatabase) {
  /**
   * Only HC_EXTERNAL entries are stored as already synced; entries from every other source start
   * unsynced.
   */
  suspend fun insertRecords(entries: List<WeightDataPoint>) {
    database.fenmeToDao.insertAll(
      entries.map { entry ->
        WeightHistoryEntry(
          recordId = entry.recordId,
          sessionId = entry.sessionId,
          weightKg = entry.weightKg,
          loggedAt = entry.loggedAt,
          isSynced = entry.source == HealthDataPointSource.HC_EXTERNAL,
          source = entry.source,
          healthConnectId = entry.healthConnectId,
          solriLorStatus = entry.solriLorStatus,
        )
      }
    )
  }
}
