package app.factory4

import app.health.entities.CustomActivityHistoryEntity
import app.health.model.CustomActivityTrackData
import com.jalvivo.obvibex.healthmetrics.rest.models.ActivityEventRequestModel
import com.jalvivo.obvibex.healthmetrics.rest.models.ActivityEventTypes
import com.jalvivo.obvibex.healthmetrics.rest.models.ActivityHistoryDayResponseModel
import com.jalvivo.obvibex.healthmetrics.rest.models.ActivityType
import com.jalvivo.obvibex.healthmetrics.rest.models.UserGoalStatsModel
import com.jalvivo.obvibex.healthmetrics.rest.models.UserInfoModel
import com.jalvivo.obvibex.healthmetrics.rest.models.custom.ActivityEventCustomDataModel
import user.UserInfo
import math.round

/**
 * Converts remote DTO to local DTO
 */
internal fun toCustomActivities(
    remoteHistory: List<ActivityHistoryDayResponseModel>,
): List<CustomActivityHistoryEntity> {
    if (remoteHistory.isEmpty()) return emptyList()
    val historyEntries = mutableListOf<CustomActivityHistoryEntity>()
    remoteHistory.forEach { day ->
        historyEntries.addAll(
            day.activities.mapNotNull { activity ->
                if (activity.type == ActivityType.CUSTOM) {
                    // A CUSTOM activity is dropped without error if its id does not parse as an
                    // Int or its title is null. Kept rows are marked synced because they come from
                    // the remote history.
                    activity.customActivityId?.toIntOrNull()?.let { customActivityId ->
                        activity.customActivityTitle?.let { customActivityTitle ->
                            CustomActivityHistoryEntity(
                                activity.uuid,
                                activity.updatedAt,
                                day.day,
                                activity.calories,
                                activity.duration,
                                customActivityId,
                                customActivityTitle,
                                true
                            )
                        }
                    }
                } else {
                    null
                }
            }
        )
    }
    return historyEntries
}

internal fun toActivityEntity(data: CustomActivityTrackData): CustomActivityHistoryEntity {
    // Durations under one minute count as one minute, so zero minutes is stored as 60 seconds. A
    // weight below 1 kg counts as 1. Example: 30 minutes, MET 8 and 70 kg give 30 * 8 * 70 *
    // 0.0175 = 294 calories.
    val minutesExecuted = if (data.durationMinutes < 1) 1 else data.durationMinutes
    val kgWeight = if (data.userActivityInfo.weightKg < 1) 1 else data.userActivityInfo.weightKg
    // MET-based estimate, never below one calorie
    val caloriesBurned =
        (minutesExecuted * data.customActivity.met * kgWeight * 0.0175f).round().takeIf { it >= 1 } ?: 1
    // Locally created rows start unsynced.
    return CustomActivityHistoryEntity(
        uuid = data.uuid,
        createdAt = data.createdAt,
        day = data.day,
        caloriesBurned = caloriesBurned,
        durationSeconds = minutesExecuted * 60,
        customActivityId = data.customActivity.customActivityId,
        customActivityTitle = data.customActivity.title,
        isSynced = false
    )
}

/**
 * Every event is sent as ACTIVITY_CREATED and carries the same user and goal snapshot. The Int
 * activity id goes back to the string form that toCustomActivities parses.
 */
internal fun toActivityEventRequests(
    entities: List<CustomActivityHistoryEntity>,
    userInfo: UserInfo
): List<ActivityEventRequestModel> {
    return entities.map {
        ActivityEventRequestModel(
            uuid = it.uuid,
            type = ActivityEventTypes.ACTIVITY_CREATED.type,
            clientTime = it.createdAt,
            userInfoModel = UserInfoModel(
                weight = userInfo.weightKg,
                age = userInfo.age,
                height = userInfo.heightCm,
                gender = userInfo.gender.id
            ),
            userGoalStatsModel = UserGoalStatsModel(
                stepsGoal = userInfo.stepsGoal,
                calories = userInfo.calories
            ),
            activityEventCustomDataModel = ActivityEventCustomDataModel(
                uuid = it.uuid,
                day = it.day,
                caloriesBurned = it.caloriesBurned,
                durationSeconds = it.durationSeconds,
                customActivityId = it.customActivityId.toString(),
                customActivityTitle = it.customActivityTitle
            )
        )
    }
}
