package app.health.dao

import app.health.entities.DailyStepsStatsEntity
import app.health.entities.StepsDataPointEntity
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import java.time.LocalDate
import java.time.OffsetDateTime

/**
 * Room DAO for the `StepsDataPoint` and `DailyStepsStats` tables; StepsDataPointDaoImpl implements it.
 */
internal interface HealthDataDao2 {
    suspend fun getStepsDataPoints(start: OffsetDateTime, end: OffsetDateTime): List<StepsDataPointEntity>

    suspend fun insertStepsDataPoints(dataPoints: ArrayList<StepsDataPointEntity>)

    suspend fun markAsSynced(recordId: String, healthConnectId: String)

    suspend fun deleteBySource(source: HealthDataPointSource)

    suspend fun deleteInRange(start: OffsetDateTime, end: OffsetDateTime)

    /**
     * Deletes the stored points that share a record id with [dataPoints], then inserts [dataPoints].
     */
    suspend fun updateStepsDataPoints(dataPoints: ArrayList<StepsDataPointEntity>) {
        deleteByIds(dataPoints.map { it.recordId }.toSet())
        insertStepsDataPoints(dataPoints)
    }

    suspend fun getDailyStepsStats(startDate: LocalDate, endDate: LocalDate): List<DailyStepsStatsEntity>

    suspend fun deleteByIds(ids: Set<String>)

    suspend fun updateStepsCount(recordId: String, endTime: OffsetDateTime, stepsCount: Int)

    suspend fun getAllStepsDataPoints(): List<StepsDataPointEntity>

    suspend fun deleteAllStepsDataPoints()

    /**
     * Inserts the points not stored yet; the row id of each stored point comes back as -1 (an
     * insert that skips existing rows), the form the steps local store (StepsLocalStore) reads.
     */
    suspend fun insertDataPoints(dataPoints: ArrayList<StepsDataPointEntity>): List<Long> {
        val storedIds = getAllStepsDataPoints().map { it.recordId }.toSet()
        val (stored, new) = dataPoints.partition { it.recordId in storedIds }
        if (new.isNotEmpty()) insertStepsDataPoints(ArrayList(new))
        val storedSet = stored.toSet()
        return dataPoints.map { if (it in storedSet) -1L else 0L }
    }

    suspend fun upsertDailyStats(stats: List<DailyStepsStatsEntity>): List<Long>
}
