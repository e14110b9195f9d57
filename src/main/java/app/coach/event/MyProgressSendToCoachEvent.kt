/*
 * Records a "my progress" summary sent to the coach as an analytics event. Each constructor value
 * is a data class property and is also placed under a fixed snake_case key in the parameter map,
 * which is passed to AnalyticsEvent with category "coach". Every value is already a String, so
 * callers must format numbers, flags and statuses before building the event. The map is built once
 * at construction from the same immutable values the properties hold.
 */
package app.coach.event

import analytics.AnalyticsEvent

/**
 * Analytics event for sending My Progress data to the coach.
 */
data class MyProgressSendToCoachEvent(
    val dateLocal: String,
    val successfullySent: String,
    val progress: String,
    val disciplinesGoal: String,
    val disciplinesCompleted: String,
    val weightGoalType: String,
    val weightGoalProgress: String,
    val weightFactProgress: String,
    val workoutStatus: String,
    val mealSnappedStatus: String,
    val stepsStatus: String,
    val stepsGoal: String,
    val stepsFact: String,
    val waterStatus: String,
    val waterGoal: String,
    val waterFact: String,
    val bandConsentGiven: String,
    val sleepSent: String,
    val sleep: String,
    val heartRateSent: String,
    val avgHeartRate: String,
    val minHeartRate: String,
    val maxHeartRate: String
) : AnalyticsEvent(
    "coach", "my_progress_send_to_coach", mapOf(
        "date_local" to dateLocal,
        "successfully_sent" to successfullySent,
        "progress" to progress,
        "disciplines_goal" to disciplinesGoal,
        "disciplines_completed" to disciplinesCompleted,
        "weight_goal_type" to weightGoalType,
        "weight_goal_progress" to weightGoalProgress,
        "weight_fact_progress" to weightFactProgress,
        "workout_status" to workoutStatus,
        "meal_snapped_status" to mealSnappedStatus,
        "steps_status" to stepsStatus,
        "steps_goal" to stepsGoal,
        "steps_fact" to stepsFact,
        "water_status" to waterStatus,
        "water_goal" to waterGoal,
        "water_fact" to waterFact,
        "band_consent_given" to bandConsentGiven,
        "sleep_sent" to sleepSent,
        "sleep" to sleep,
        "heart_rate_sent" to heartRateSent,
        "avg_heart_rate" to avgHeartRate,
        "min_heart_rate" to minHeartRate,
        "max_heart_rate" to maxHeartRate
    )
) {
    // Supplies no tags for this event. An empty list is returned on every call, so only the
    // category, name and parameter map describe it.
    override fun tags(): List<String> = listOf()
}
