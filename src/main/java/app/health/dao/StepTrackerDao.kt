/*
 * Declares the suspend operations over steps, weight, heart rate and burnt-calories tables. It
 * gives one default method that chains two of the other operations.
 */
package app.health.dao

import app.health.entities.BurntCaloriesHistoryEntity
import app.health.entities.HeartRateSamplesSetEntity
import app.health.entities.StepsDataPointEntity
import app.health.entities.WeightHistoryEntry
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import java.time.LocalDate
import java.time.OffsetDateTime

internal interface StepTrackerDao {

    /**
     * Replaces data points: first deletes the stored points that share a record id with
     * [dataPoints], then inserts [dataPoints].
     */
    suspend fun updateDataPoints(dataPoints: ArrayList<StepsDataPointEntity>) {
        // Ids are collected into a set, so duplicates in the list produce one delete key. With an
        // empty list, the delete gets an empty set and the insert gets an empty list.
        deleteByRecordIds(dataPoints.map { it.recordId }.toSet())
        // The insert runs only after the delete has returned, so a changed point replaces its old
        // row instead of sitting beside it.
        insertDataPoints(dataPoints)
    }

    suspend fun insertDataPoints(dataPoints: List<StepsDataPointEntity>)

    suspend fun deleteWeightEntriesInRange(startTime: OffsetDateTime, endTime: OffsetDateTime)

    suspend fun queryHeartRateSetsInRange(
        startTime: OffsetDateTime,
        endTime: OffsetDateTime
    ): List<HeartRateSamplesSetEntity>

    suspend fun insertWeightEntries(entries: ArrayList<WeightHistoryEntry>)

    /**
     * BurntCaloriesSyncAction kind 0 and WeightSyncAction kind 0 both set synced to 1 and store
     * the given id, each on its own table.
     */
    suspend fun markWeightHistorySynced(recordId: String, healthConnectId: String)

    suspend fun deleteHeartRateSetsBySource(source: HealthDataPointSource)

    suspend fun clearHeartRateSets()

    suspend fun deleteByRecordIds(recordIds: Set<String>)

    suspend fun getUnsyncedBurntCalories(): List<BurntCaloriesHistoryEntity>

    suspend fun updateBurntCalories(recordId: String, finishedAt: OffsetDateTime, calories: Int)

    suspend fun getDailyRecords(startDate: LocalDate, endDate: LocalDate): List<DailyMetricsAggregate>
}
