package app.analytics.events

import activity.data.ActivityState
import analytics.AnalyticsEvent
import progressevents.ProgressPayload

/**
 * The daily progress report sent to the coach chat; each value is sent as a string under a
 * snake_case key, activity states as completed / not_completed / ignored / unavailable.
 */
data class MyProgressToCoachSentEvent(
    val payload: ProgressPayload.MyProgressToCoachPayload,
) : AnalyticsEvent(
    category = "telneto",
    name = "my_progress_to_coach_sent",
    params = mapOf(
        "date" to payload.dateLocal.toString(),
        "sent" to payload.successfullySent.toString(),
        "disciplines_goal" to payload.disciplinesGoal.toString(),
        "disciplines_completed" to payload.disciplinesCompleted.toString(),
        "weight_goal_type" to payload.weightGoalType.toString(),
        "weight_goal" to payload.weightGoalProgress.toString(),
        "weight_fact" to payload.weightFactProgress.toString(),
        "workout" to statusName(payload.workoutStatus),
        "meal" to statusName(payload.mealSnappedStatus),
        "steps" to statusName(payload.stepsStatus),
        "steps_goal" to payload.stepsGoal.toString(),
        "steps_fact" to payload.stepsFact.toString(),
        "water" to statusName(payload.waterStatus),
        "water_goal" to payload.waterGoal.toString(),
        "water_fact" to payload.waterFact.toString(),
        "has_any_progress" to payload.hasAnyProgress.toString(),
        "consent_given" to payload.isConsentGiven.toString(),
        "sleep_sent" to payload.isSleepSent.toString(),
        "heart_rate_sent" to payload.isHeartRateSent.toString(),
    ),
) {
    override fun tags(): List<String> = emptyList()
}

private fun statusName(state: ActivityState<*>): String = when (state) {
    is ActivityState.Available.Completed -> "completed"
    is ActivityState.Available.NotCompleted -> "not_completed"
    ActivityState.Ignored -> "ignored"
    ActivityState.Unavailable -> "unavailable"
}
