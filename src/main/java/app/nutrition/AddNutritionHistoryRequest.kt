package app.nutrition

import health.connect.model.HealthConnectRecord

/**
 * One flag covers the whole batch; the request reaches the syncer unchanged.
 */
data class AddNutritionHistoryRequest(
    val entries: ArrayList<HealthConnectRecord>,
    val isWriteToHealthConnectAllowed: Boolean,
)
