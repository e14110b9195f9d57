package app.health.store

import app.health.entities.StepsDataPointEntity
import com.jalvivo.obvibex.healthmetrics.local.HealthMetricsDatabase
import dagger.Reusable
import healthdata.request.UpdateLocalDataRequest
import javax.inject.Inject

@Reusable
class StepsLocalStore @Inject constructor(private val database: HealthMetricsDatabase) {

    /**
     * Each request's id and healthConnectId go to markBurntCaloriesSynced one call at a time; an
     * empty list makes no calls.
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
            database.stepsDataPointDao().updateStepsCount(it.recordId, it.endTime, it.stepsCount)
        }
    }

}
