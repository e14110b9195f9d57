/*
 * Records the workouts_program_congrats_tap event; the public two-argument constructor fills
 * training with an empty string, so only the screen name and program id vary between instances.
 */
package app.analytics.training

import analytics.AnalyticsEvent

data class WorkoutsProgramCongratsTapEvent private constructor(
    val screenName: String,
    val training: String,
    val programId: String,
) : AnalyticsEvent(
    category = "trainings",
    name = "workouts_program_congrats_tap",
    params = mapOf(
        "screen_name" to screenName,
        "training" to training,
        "program_id" to programId,
    ),
) {
    // The training parameter is always sent empty for this event.
    constructor(screenName: String, programId: String) : this(screenName, "", programId)

    override fun tags(): List<String> = emptyList()
}
