/*
 * Records one logged dish by name, with an Int calorie count and optional fat, carb and protein
 * amounts as Doubles, stamped with a time and source.
 */
package app.health.entities

import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import com.jalvivo.obvibex.healthmetrics.local.entities.NutritionHistoryEntitySyncStatus
import java.time.OffsetDateTime

/**
 * Unlike the shown sibling entities, sync state here is a NutritionHistoryEntitySyncStatus value,
 * not a Boolean flag.
 */
data class NutritionHistoryEntity(
    val recordId: String,
    val timestamp: OffsetDateTime,
    val fats: Double?,
    val carbs: Double?,
    val proteins: Double?,
    val calories: Int,
    val dishName: String,
    val syncStatus: NutritionHistoryEntitySyncStatus,
    val source: HealthDataPointSource,
    val healthConnectId: String?,
)
