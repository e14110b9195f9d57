/*
 * Packs a snapshot of the band details screen into one event. Each of the nineteen constructor
 * values is already a String and goes under its own snake_case key, next to a fixed screen_name of
 * band_info, so the map has twenty entries.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

/**
 * Every field is a String, so callers format numbers, percentages and flags before building the
 * event. As a data class, two events are equal when all nineteen values match. The keys are
 * written out separately from the property names, so renaming a property leaves the reported key
 * unchanged.
 */
data class BandDetailsViewEvent(
    val bandStatus: String,
    val stepsData: String,
    val stepsGoal: String,
    val stepsGoalPct: String,
    val heartRateData: String,
    val heartRateMin: String,
    val heartRateMax: String,
    val heartRateNormalMaximum: String,
    val sleepData: String,
    val sleepScore: String,
    val sleepGoal: String,
    val sleepGoalPct: String,
    val stressLevel: String,
    val lastSyncDeltaMinutes: String,
    val lastSyncTimeHour: String,
    val updateAvaliable: String,
    val healthConnectDataAccess: String,
    val updateAvaliableVersion: String,
    val localTime: String
) : AnalyticsEvent(
    category = "band",
    name = "band_details_view",
    params = mapOf(
        "screen_name" to "band_info",
        "band_status" to bandStatus,
        "steps_data" to stepsData,
        "steps_goal" to stepsGoal,
        "steps_goal_pct" to stepsGoalPct,
        "heart_rate_data" to heartRateData,
        "heart_rate_min" to heartRateMin,
        "heart_rate_max" to heartRateMax,
        "heart_rate_normal_maximum" to heartRateNormalMaximum,
        "sleep_data" to sleepData,
        "sleep_score" to sleepScore,
        "sleep_goal" to sleepGoal,
        "sleep_goal_pct" to sleepGoalPct,
        "stress_level" to stressLevel,
        "last_sync_delta_minutes" to lastSyncDeltaMinutes,
        "last_sync_time_hour" to lastSyncTimeHour,
        "update_avaliable" to updateAvaliable,
        "health_connect_data_access" to healthConnectDataAccess,
        "update_avaliable_version" to updateAvaliableVersion,
        "local_time" to localTime,
    )
) { override fun tags(): List<String> = emptyList() }
