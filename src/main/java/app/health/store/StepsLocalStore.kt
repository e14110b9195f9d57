/*
 * Stores steps data in HealthMetricsDatabase, and every method works through the steps data point
 * DAO. Raw data points are inserted, and any that the insert skips get a follow-up count update.
 * Sync state is set per record through markAsSynced. Daily totals are read and upserted as
 * DailyStepsStatsEntity rows by date range. Deletes can target a source, a time range, a set of
 * ids or everything.
 */
package app.health.store

import app.health.entities.StepsDataPointEntity
import com.jalvivo.obvibex.healthmetrics.local.HealthMetricsDatabase
import dagger.Reusable
import healthdata.request.UpdateLocalDataRequest
import javax.inject.Inject
import app.health.entities.DailyStepsStatsEntity
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import java.time.LocalDate
import java.time.OffsetDateTime

@Reusable
class StepsLocalStore @Inject constructor(private val database: HealthMetricsDatabase) {

    /**
     * Makes one markAsSynced call per request, in list order, passing its id and Health Connect
     * id. An empty list makes no DAO calls.
     */
    suspend fun upsertStepsKeys(steps: ArrayList<UpdateLocalDataRequest>) {
        steps.forEach {
            database.stepsDataPointDao().markAsSynced(it.id, it.healthConnectId)
        }
    }

    suspend fun upsertStepsDataPoint(steps: ArrayList<StepsDataPointEntity>) {
        val result = database.stepsDataPointDao().insertDataPoints(steps)

        // A row id of -1 means the insert was skipped, so that data point is updated instead
        steps.zip(result).filter { it.second == -1L }.map { it.first }.forEach {
            // zip pairs each data point with the insert result at the same index, so the results
            // must come back in input order. For example, results of [12, -1, 13] update only the
            // second point, by its recordId, with its endTime and stepsCount.
            database.stepsDataPointDao().updateStepsCount(it.recordId, it.endTime, it.stepsCount)
        }
    }

    // The reads and writes the steps repository (StepsSyncRepository) calls, over the steps DAO.
    internal suspend fun getSteps(start: OffsetDateTime, end: OffsetDateTime): List<StepsDataPointEntity> =
        database.stepsDataPointDao().getStepsDataPoints(start, end)

    suspend fun insertStepsDataPoints(steps: ArrayList<StepsDataPointEntity>) = database.stepsDataPointDao().insertStepsDataPoints(steps)

    suspend fun upsertStepsDataPoints(steps: ArrayList<StepsDataPointEntity>) = upsertStepsDataPoint(steps)

    /**
     * Copying into an ArrayList makes the call resolve to the ArrayList overload above instead of
     * calling this function again.
     */
    suspend fun upsertStepsKeys(steps: List<UpdateLocalDataRequest>) = upsertStepsKeys(ArrayList(steps))

    /**
     * Loads every steps data point and drops the synced ones in memory, so the cost grows with the
     * whole table.
     */
    internal suspend fun getUnsyncedSteps(): List<StepsDataPointEntity> =
        database.stepsDataPointDao().getAllStepsDataPoints().filter { !it.isSynced }

    suspend fun deleteSteps(source: HealthDataPointSource) = database.stepsDataPointDao().deleteBySource(source)

    suspend fun deleteStepsInRange(start: OffsetDateTime, end: OffsetDateTime) = database.stepsDataPointDao().deleteInRange(start, end)

    suspend fun deleteAllSteps() = database.stepsDataPointDao().deleteAllStepsDataPoints()

    suspend fun deleteStepsByIds(ids: Set<String>) = database.stepsDataPointDao().deleteByIds(ids)

    internal suspend fun getDailySteps(startDate: LocalDate, endDate: LocalDate): List<DailyStepsStatsEntity> =
        database.stepsDataPointDao().getDailyStepsStats(startDate, endDate)

    internal suspend fun upsertDailySteps(stats: List<DailyStepsStatsEntity>) {
        database.stepsDataPointDao().upsertDailyStats(stats)
    }
}
