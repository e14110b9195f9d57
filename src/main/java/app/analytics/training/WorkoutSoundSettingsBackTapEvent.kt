/*
 * Reports leaving the workout sound settings as a trainings analytics event. Its parameters mirror
 * the sound setup: music, voice, countdown and countdown loudness, plus workout identifiers.
 * Callers go through the public secondary constructor, which forwards to the private primary one
 * and fills in the video type and music service itself. The caller supplies the screen name rather
 * than it being fixed, so the same event can carry different screens.
 */
package app.analytics.training

import analytics.AnalyticsEvent

// The fixed video type and music service are kept as properties so they take part in equals, hashCode and toString.
data class WorkoutSoundSettingsBackTapEvent private constructor(
    val screenName: String,
    val eventSource: String,
    val training: String,
    val programId: String,
    val collectionId: String,
    val workout: String,
    val workoutId: String,
    val videoType: String,
    val musicSounds: String,
    val openedFrom: String,
    val music: String,
    val voice: String,
    val countdownLoudnessPct: String,
    val workoutType: String,
    val musicService: String,
    val countdown: String,
) : AnalyticsEvent(
    "trainings",
    "workout_sound_settings_back_tap",
    mapOf(
        "screen_name" to screenName,
        "event_source" to eventSource,
        "training" to training,
        "program_id" to programId,
        "collection_id" to collectionId,
        "workout" to workout,
        "workout_id" to workoutId,
        "video_type" to videoType,
        "music_sounds" to musicSounds,
        "opened_from" to openedFrom,
        "music" to music,
        "voice" to voice,
        "countdown_loudness_pct" to countdownLoudnessPct,
        "workout_type" to workoutType,
        "music_service" to musicService,
        "countdown" to countdown,
    ),
) {
    /**
     * Arguments are forwarded by position and every parameter is a String, so reordering the
     * primary constructor would silently shift values. The literal regular_workout must stay
     * eighth (videoType) and none must stay fifteenth (musicService).
     */
    constructor(
        screenName: String,
        eventSource: String,
        training: String,
        programId: String,
        collectionId: String,
        workout: String,
        workoutId: String,
        musicSounds: String,
        openedFrom: String,
        music: String,
        voice: String,
        countdownLoudnessPct: String,
        workoutType: String,
        countdown: String,
    ) : this(
        screenName,
        eventSource,
        training,
        programId,
        collectionId,
        workout,
        workoutId,
        "regular_workout",
        musicSounds,
        openedFrom,
        music,
        voice,
        countdownLoudnessPct,
        workoutType,
        "none",
        countdown,
    )

    override fun tags(): List<String> = emptyList()
}
