package healthmetrics.repository

import app.health.entities.UpdateSyncStatusRequest
import app.health.store.HealthConnectDataStore
import com.jalvivo.obvibex.healthdomain.model.HealthConnectRecord
import com.jalvivo.obvibex.healthmetrics.local.entities.NutritionHistoryEntitySyncStatus
import usecase.Result

/**
 * A sync status update under the argument names the nutrition history repository builds it with.
 */
internal fun UpdateSyncStatusRequest(
    id: String,
    healthConnectId: String?,
    status: NutritionHistoryEntitySyncStatus,
): UpdateSyncStatusRequest = UpdateSyncStatusRequest(recordId = id, healthConnectId = healthConnectId, syncStatus = status)

/**
 * Nutrition records written to Health Connect: those without a Health Connect id are inserted, the
 * others updated, as the store's insertOrUpdateHealthData does for every record type.
 */
internal suspend fun HealthConnectDataStore.insertOrUpdateRecords(records: List<HealthConnectRecord>): Result<List<HealthConnectRecord>> =
    insertOrUpdateHealthData(
        items = records,
        mapToRecord = mapper::mapNutritionEntryToRecord,
        getClientRecordId = { it.healthConnectId },
        getTime = { it.time },
        copyWithId = { item, id -> item.copy(healthConnectId = id) },
    )
