package healthmetrics.repository

import allevel.WeightHistoryEntry
import androidx.health.connect.client.records.Record
import app.health.store.HealthConnectDataStore
import java.time.OffsetDateTime
import usecase.Result

/** The entry with the Health Connect id it was written under (the copier the weight repository hands the store). */
internal fun WeightHistoryEntry.copyWithId(healthConnectId: String): WeightHistoryEntry = copy(healthConnectId = healthConnectId)

/**
 * The store's insertOrUpdateHealthData under the argument names the weight repository calls it by
 * (the body fat repository's names stand on the store itself).
 */
internal suspend fun <T, R : Record> HealthConnectDataStore.insertOrUpdateRecords(
    data: List<T>,
    recordsMapper: (T) -> R,
    entryKeySelector: (T) -> String?,
    fieldSelector: (T) -> OffsetDateTime,
    entryWithIdCopier: (T, String) -> T,
): Result<List<T>> = insertOrUpdateHealthData(data, recordsMapper, entryKeySelector, fieldSelector, entryWithIdCopier)
