package healthmetrics.domain

import app.nutrition.AddNutritionHistoryRequest
import app.nutrition.UpdateNutritionHistoryRequest
import com.jalvivo.obvibex.healthdomain.model.HealthConnectRecord
import java.time.LocalDate
import java.time.OffsetDateTime

/**
 * Nutrition history kept locally and mirrored to Health Connect; NutritionHistoryHealthSync
 * implements it and the app/nutrition use cases call it.
 */
interface NutritionHistorySyncer {
    suspend fun insertEntries(request: AddNutritionHistoryRequest)

    suspend fun upsertAndSyncEntry(request: UpdateNutritionHistoryRequest)

    suspend fun archiveEntry(recordId: String, isWriteToHealthConnectAllowed: Boolean)

    suspend fun getNonArchivedHistory(startDate: LocalDate, endDate: LocalDate): List<HealthConnectRecord>

    suspend fun syncHistoryFromHealthConnect(startDate: LocalDate, endDate: LocalDate)

    suspend fun syncPendingChanges(before: OffsetDateTime)
}
