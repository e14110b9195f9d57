/*
 * Converts nutrition records to stored nutrition rows and back, one for one in input order. Both
 * directions use positional destructuring, so the order of the fields, not their names, decides
 * which value goes where. The object only forwards to the extension functions.
 */
package app.factory4

import app.health.entities.NutritionHistoryEntity
import com.jalvivo.obvibex.healthmetrics.local.entities.NutritionHistoryEntitySyncStatus
import com.jalvivo.obvibex.healthdomain.model.HealthConnectRecord

/**
 * Every produced row gets the same syncStatus. Fats, carbs and proteins move ahead of calories and
 * dishName to match the row's constructor order.
 */
fun List<HealthConnectRecord>.toNutritionEntities(
    syncStatus: NutritionHistoryEntitySyncStatus,
): ArrayList<NutritionHistoryEntity> =
    mapTo(ArrayList(size)) { point ->
        point.let { (recordId, timestamp, dishName, calories, fats, carbs, proteins, source, healthConnectId) ->
            NutritionHistoryEntity(
                recordId, timestamp, fats, carbs, proteins, calories, dishName, syncStatus, source, healthConnectId
            )
        }
    }

/**
 * The skipped eighth component is the stored sync status, so it is lost in a round trip.
 */
fun List<NutritionHistoryEntity>.toNutritionDataPoints(): ArrayList<HealthConnectRecord> =
    mapTo(ArrayList(size)) { (recordId, timestamp, fats, carbs, proteins, calories, dishName, _, source, healthConnectId) ->
        HealthConnectRecord(recordId, timestamp, dishName, calories, fats, carbs, proteins, source, healthConnectId)
    }

/**
 * The nutrition mappers above under the names the nutrition history repository
 * (NutritionHistoryHealthSync) calls them by.
 */
object NutritionHistoryMapper {
    fun toNutritionEntities(
        input: List<HealthConnectRecord>,
        syncStatus: NutritionHistoryEntitySyncStatus,
    ): ArrayList<NutritionHistoryEntity> = input.toNutritionEntities(syncStatus)

    fun toNutritionDataPoints(entities: List<NutritionHistoryEntity>): ArrayList<HealthConnectRecord> =
        entities.toNutritionDataPoints()
}
