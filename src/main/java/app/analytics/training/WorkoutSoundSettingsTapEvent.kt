/*
 * Reports a tap on a workout sound setting as the "workout_sound_settings_tap" event in the
 * "trainings" category. Unlike the other trainings events here, the caller supplies screen_name.
 * Each of the 15 constructor properties maps to exactly one snake_case entry, so the event has 15
 * properties. All values are Strings, and the map is fixed when the event is constructed.
 */
package app.analytics.training

import analytics.AnalyticsEvent

/**
 * videoType defaults to "regular_workout", but challengeName and challengeId come after it and
 * have no defaults. To rely on that default, a caller must pass those two arguments by name. For
 * example, a call ending with workoutId = "w1", challengeName = "c", challengeId = "7" yields
 * video_type "regular_workout". A positional call must supply videoType itself.
 */
data class WorkoutSoundSettingsTapEvent (val screenName: String, val eventSource: String, val soundSettingType: String,
                                           val result: String, val training: String,
                                           val programId: String, val collectionId: String, val openedFrom: String,
                                           val workoutType: String, val musicService: String, val workout: String,
                                           val workoutId: String, val videoType: String = "regular_workout",
                                           val challengeName: String, val challengeId: String) : AnalyticsEvent("trainings",
                                                                                    "workout_sound_settings_tap",
                                                                                    mapOf("screen_name" to screenName,
                                                                                          "event_source" to eventSource,
                                                                                          "sound_setting_type" to soundSettingType,
                                                                                          "result" to result,
                                                                                          "training" to training,
                                                                                           "program_id" to programId,
                                                                                           "collection_id" to collectionId,
                                                                                           "opened_from" to openedFrom,
                                                                                           "workout_type" to workoutType,
                                                                                           "music_service" to musicService,
                                                                                           "workout" to workout,
                                                                                           "workout_id" to workoutId,
                                                                                           "video_type" to videoType,
                                                                                           "challenge_name" to challengeName,
                                                                                           "challenge_id" to challengeId)){

    // The event declares no tags; it returns an empty list.
    override fun tags(): List<String> = emptyList()
}
