/*
 * Carries one record and a flag, and upsertAndSyncEntry receives them together.
 */
package app.nutrition

import com.jalvivo.obvibex.healthdomain.model.HealthConnectRecord

data class UpdateNutritionHistoryRequest(
    val entry: HealthConnectRecord,
    val isWriteToHealthConnectAllowed: Boolean
)
