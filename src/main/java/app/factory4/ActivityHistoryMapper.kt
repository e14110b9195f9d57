/*
 * Translates custom activity history between server models, the local history entity and outgoing
 * event requests. Remote day lists flatten into entities already marked synced. A locally tracked
 * activity becomes an unsynced entity with estimated calories and a duration in seconds. Stored
 * entities turn into activity-created event requests that carry the user's profile and goals, and
 * the object at the end forwards to these package functions so the repository can hold a single
 * mapper.
 */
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
import kotlin.math.roundToInt

/**
 * Converts remote DTO to local DTO
 */
internal fun toCustomActivities(
    remoteHistory: List<ActivityHistoryDayResponseModel>,
): List<CustomActivityHistoryEntity> {
    // An empty response returns at once without building the accumulator.
    if (remoteHistory.isEmpty()) return emptyList()
    val historyEntries = mutableListOf<CustomActivityHistoryEntity>()
    // Days are handled in order, so each day's kept activities follow those of earlier days, and
    // each entity takes its date from the day that contained it.
    remoteHistory.forEach { day ->
        historyEntries.addAll(
            day.activities.mapNotNull { activity ->
                if (activity.type == ActivityType.CUSTOM) {
                    // An activity is skipped rather than failing the whole mapping when its type
                    // is not CUSTOM, its id is null or not an integer string such as "abc", or its
                    // title is null.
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
    // Durations under one minute, including zero or negative ones, count as one minute, so the
    // stored duration is at least 60 seconds; a weight below one kilogram likewise counts as one.
    val minutesExecuted = if (data.durationMinutes < 1) 1 else data.durationMinutes
    val kgWeight = if (data.userActivityInfo.weightKg < 1) 1 else data.userActivityInfo.weightKg
    // MET-based estimate, never below one calorie
    val caloriesBurned =
        (minutesExecuted * data.customActivity.met * kgWeight * 0.0175f).roundToInt().takeIf { it >= 1 } ?: 1
    // Worked example: 30 minutes, met 4 and 70 kg give 30 × 4 × 70 × 0.0175 = 147 calories;
    // isSynced starts false so the entity is still waiting to be sent.
    return CustomActivityHistoryEntity(
        uuid = data.uuid,
        createdAt = data.createdAt,
        day = data.day,
        caloriesBurned = caloriesBurned,
        durationSeconds = minutesExecuted * 60,
        customActivityId = data.customActivity.id,
        customActivityTitle = data.customActivity.title,
        isSynced = false
    )
}

internal fun toActivityEventRequests(
    entities: List<CustomActivityHistoryEntity>,
    userInfo: UserInfo
): List<ActivityEventRequestModel> {
    // Produces one request per entity in input order, and every request repeats the same user and
    // goal snapshot read from userInfo at call time.
    return entities.map {
        // The event uuid is the activity's own uuid, and syncTime is the entity's createdAt rather
        // than the current time.
        ActivityEventRequestModel(
            uuid = it.uuid,
            name = ActivityEventTypes.ACTIVITY_CREATED.type,
            syncTime = it.createdAt,
            user = UserInfoModel(
                weightKg = userInfo.weightKg,
                age = userInfo.age,
                heightCm = userInfo.heightCm,
                gender = userInfo.gender.id
            ),
            goals = UserGoalStatsModel(
                stepsGoal = userInfo.stepsGoal,
                calories = userInfo.calories
            ),
            activity = ActivityEventCustomDataModel(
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

/** The history mapper as the custom activity repository holds it: the functions above. */
internal object ActivityHistoryMapper {
    /**
     * The package function is named in full because inside this object the bare name would resolve
     * to this member and call itself.
     */
    fun toCustomActivities(remoteHistory: List<ActivityHistoryDayResponseModel>) =
        app.factory4.toCustomActivities(remoteHistory)

    fun toActivityEntity(data: CustomActivityTrackData) = app.factory4.toActivityEntity(data)

    fun toActivityEventRequests(entities: List<CustomActivityHistoryEntity>, userInfo: UserInfo) =
        app.factory4.toActivityEventRequests(entities, userInfo)
}
