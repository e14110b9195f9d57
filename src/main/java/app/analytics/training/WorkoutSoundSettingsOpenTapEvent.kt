/*
 * Reports opening the workout sound settings as a trainings analytics event. It carries workout
 * identifiers, orientation and challenge details under screen and source names the caller chooses.
 * Construction goes through the public secondary constructor, which delegates to the private
 * primary one and supplies the video type.
 */
package app.analytics.training

import analytics.AnalyticsEvent

// The fixed video type is kept as a property so it takes part in equals, hashCode and toString.
data class WorkoutSoundSettingsOpenTapEvent private constructor(
    val screenName: String,
    val eventSource: String,
    val training: String,
    val programId: String,
    val collectionId: String,
    val workout: String,
    val workoutId: String,
    val workoutType: String,
    val orientation: String,
    val videoType: String,
    val challengeName: String,
    val challengeId: String,
) : AnalyticsEvent(
    "trainings",
    "workout_sound_settings_open_tap",
    mapOf(
        "screen_name" to screenName,
        "event_source" to eventSource,
        "training" to training,
        "program_id" to programId,
        "collection_id" to collectionId,
        "workout" to workout,
        "workout_id" to workoutId,
        "workout_type" to workoutType,
        "orientation" to orientation,
        "video_type" to videoType,
        "challenge_name" to challengeName,
        "challenge_id" to challengeId,
    ),
) {
    /**
     * All arguments are Strings passed by position, so regular_workout lands in videoType only
     * while it stays tenth, between orientation and challengeName. Moving a primary parameter
     * would misreport fields without any compile error.
     */
    constructor(
        screenName: String,
        eventSource: String,
        training: String,
        programId: String,
        collectionId: String,
        workout: String,
        workoutId: String,
        workoutType: String,
        orientation: String,
        challengeName: String,
        challengeId: String,
    ) : this(
        screenName,
        eventSource,
        training,
        programId,
        collectionId,
        workout,
        workoutId,
        workoutType,
        orientation,
        "regular_workout",
        challengeName,
        challengeId,
    )

    override fun tags(): List<String> = emptyList()
}
