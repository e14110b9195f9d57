/*
 * Reports a change of video quality during a workout as the "video_quality_workout_change" event
 * in the "trainings" category. Every constructor argument is a String and goes into the property
 * map under a matching snake_case key. Callers must therefore format bitrates, the delta, elapsed
 * times and flags such as offline mode as text before building the event. The screen name is
 * always "workout". The map is built once, in the superclass constructor call, and the event
 * offers no way to change it later.
 */
package app.analytics.training

import analytics.AnalyticsEvent

/**
 * Equality, hashCode and copy() cover all 21 constructor properties. Because the property map
 * comes from the constructor arguments, copy(toQuality = "720p") produces an event whose
 * to_quality entry is "720p" and whose other entries are unchanged.
 */
data class VideoQualityWorkoutChangeEvent(val fromQuality: String,
                                          val toQuality: String,
                                          val result: String,
                                          val delta: String,
                                          val timeFromStartWorkout: String,
                                          val timeFromStartVideo: String,
                                          val exerciseId: String,
                                          val exerciseNumber: String,
                                          val videoUrl: String,
                                          val training: String,
                                          val workoutId: String,
                                          val workout: String,
                                          val programId: String,
                                          val collectionId: String,
                                          val day: String,
                                          val offlineMode: String,
                                          val videoType: String,
                                          val downloadStatus: String,
                                          val observedBitrate: String,
                                          val indicatedBitrate: String,
                                          val networkType: String) :
        AnalyticsEvent(
            "trainings",
            "video_quality_workout_change",
            mapOf("screen_name" to "workout", "from_quality" to fromQuality,
                "to_quality" to toQuality, "result" to result, "delta" to delta,
                "time_from_start_workout" to timeFromStartWorkout, "time_from_start_video" to timeFromStartVideo, "exercise_id" to exerciseId,
                "exercise_number" to exerciseNumber, "video_url" to videoUrl, "training" to training, "workout_id" to workoutId,
                "workout" to workout, "program_id" to programId, "collection_id" to collectionId, "day" to day,
                "offline_mode" to offlineMode, "video_type" to videoType, "download_status" to downloadStatus, "observed_bitrate" to observedBitrate,
                "indicated_bitrate" to indicatedBitrate, "network_type" to networkType)

        ){

    // The event declares no tags; it returns an empty list.
    override fun tags(): List<String> = emptyList()
}
