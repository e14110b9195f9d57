/*
 * Turns daily step statistics into activity-event request models. Days whose step count is not
 * positive are dropped, and each remaining day becomes one request that carries the shared sync
 * time, the user's step goal and the user's body data.
 */
package app.factory4

import app.health.entities.DailyStepsStatsEntity
import com.jalvivo.obvibex.healthmetrics.rest.models.ActivityEventRequestModel
import com.jalvivo.obvibex.healthmetrics.rest.models.ActivityEventTypes
import com.jalvivo.obvibex.healthmetrics.rest.models.UserGoalStatsModel
import com.jalvivo.obvibex.healthmetrics.rest.models.UserInfoModel
import com.jalvivo.obvibex.healthmetrics.rest.models.steps.StepsStatsDataModel
import health.sync.model.StepStatisticsUserData
import java.time.OffsetDateTime

internal object ActivityEventMapper {
    fun toActivityEventRequests(
        entries: List<DailyStepsStatsEntity>, userData: StepStatisticsUserData, syncTime: OffsetDateTime,
    ): ArrayList<ActivityEventRequestModel> {
        // Only entries with stepsCount above zero are kept, so an empty or all-zero input yields
        // an empty list. The filtered size also presizes the output.
        val requestDataSource = entries.filterTo(ArrayList()) { it.stepsCount > 0 }
        // Each request uses entry.entryId both as its uuid and as the activity's id.
        return requestDataSource.mapTo(ArrayList(requestDataSource.size)) { entry ->
            ActivityEventRequestModel(
                uuid = entry.entryId, syncTime = syncTime,
                name = ActivityEventTypes.ACTIVITY_CREATED.type,
                goals = UserGoalStatsModel(userData.stepsGoal, 2000),
                activity = StepsStatsDataModel(entry.entryId, entry.date, stepsCount = entry.stepsCount),
                user = UserInfoModel(weightKg = userData.weightKg, heightCm = userData.heightCm, age = userData.age, gender = userData.gender),
            )
        }
    }
}
