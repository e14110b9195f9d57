/*
 * Pairs a recordId and optional healthConnectId with a NutritionHistoryEntitySyncStatus, the same
 * status type NutritionHistoryEntity holds.
 */
package app.health.entities

import com.jalvivo.obvibex.healthmetrics.local.entities.NutritionHistoryEntitySyncStatus

data class UpdateSyncStatusRequest(
    val recordId: String,
    val healthConnectId: String?,
    val syncStatus: NutritionHistoryEntitySyncStatus,
)
