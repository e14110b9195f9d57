/*
 * Builds the analytics record for the start of workout video playback: fourteen strings become
 * parameters under category "trainings" and name "video_quality_workout_start", with "screen_name"
 * fixed to "workout", and the same strings are kept as properties. Equality, hashing and the text
 * form read only those properties, which match what goes into the parameter map.
 */
package app.analytics.training

import analytics.AnalyticsEvent

/**
this event is about when user has started playing workout
 */
class VideoQualityWorkoutStartEvent(
    quality: String,
    training: String,
    workoutId: String,
    workout: String,
    programId: String,
    collectionId: String,
    day: String,
    offlineMode: String,
    videoType: String,
    downloadStatus: String,
    videoUrl: String,
    observedBitrate: String,
    indicatedBitrate: String,
    networkType: String
) :
    AnalyticsEvent(
        "trainings",
        "video_quality_workout_start",
        mapOf(
            "screen_name" to "workout",
            "quality" to quality,
            "training" to training,
            "workout_id" to workoutId,
            "workout" to workout,
            "program_id" to programId,
            "collection_id" to collectionId,
            "day" to day,
            "offline_mode" to offlineMode,
            "video_type" to videoType,
            "download_status" to downloadStatus,
            "video_url" to videoUrl,
            "observed_bitrate" to observedBitrate,
            "indicated_bitrate" to indicatedBitrate,
            "network_type" to networkType
        )
    ) {

    /**
     * Carries no tags, so an empty list is returned on every call.
     */
    override fun tags(): List<String> {
        return listOf()
    }

    /**
     * Each property mirrors one parameter entry, and all of them are strings, so bitrates and
     * values such as offlineMode must be turned into text before the event is built.
     */
    val quality: String
    val training: String
    val workoutId: String
    val workout: String
    val programId: String
    val collectionId: String
    val day: String
    val offlineMode: String
    val videoType: String
    val downloadStatus: String
    val videoUrl: String
    val observedBitrate: String
    val indicatedBitrate: String
    val networkType: String

    /**
     * Runs after the superclass constructor has received the map and copies each argument into its
     * val, so the map and these fields hold the same strings.
     */
    init {
        this.quality = quality
        this.training = training
        this.workoutId = workoutId
        this.workout = workout
        this.programId = programId
        this.collectionId = collectionId
        this.day = day
        this.offlineMode = offlineMode
        this.videoType = videoType
        this.downloadStatus = downloadStatus
        this.videoUrl = videoUrl
        this.observedBitrate = observedBitrate
        this.indicatedBitrate = indicatedBitrate
        this.networkType = networkType
    }

    /**
     * Compares the fourteen fields and stops at the first mismatch; the class is not open, so the
     * is check only admits instances of this exact class.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VideoQualityWorkoutStartEvent) return false
        if (quality != other.quality) return false
        if (training != other.training) return false
        if (workoutId != other.workoutId) return false
        if (workout != other.workout) return false
        if (programId != other.programId) return false
        if (collectionId != other.collectionId) return false
        if (day != other.day) return false
        if (offlineMode != other.offlineMode) return false
        if (videoType != other.videoType) return false
        if (downloadStatus != other.downloadStatus) return false
        if (videoUrl != other.videoUrl) return false
        if (observedBitrate != other.observedBitrate) return false
        if (indicatedBitrate != other.indicatedBitrate) return false
        if (networkType != other.networkType) return false
        return true
    }

    /**
     * Folds the fields in declaration order with the multiplier 31: after two fields the value is
     * 31 × hash(quality) + hash(training), and each later field multiplies everything before it by
     * 31 again. Int arithmetic wraps silently on overflow, so negative results are normal, and
     * equal events still hash equally because equals compares exactly these fields.
     */
    override fun hashCode(): Int {
        var result = quality.hashCode()
        result = 31 * result + training.hashCode()
        result = 31 * result + workoutId.hashCode()
        result = 31 * result + workout.hashCode()
        result = 31 * result + programId.hashCode()
        result = 31 * result + collectionId.hashCode()
        result = 31 * result + day.hashCode()
        result = 31 * result + offlineMode.hashCode()
        result = 31 * result + videoType.hashCode()
        result = 31 * result + downloadStatus.hashCode()
        result = 31 * result + videoUrl.hashCode()
        result = 31 * result + observedBitrate.hashCode()
        result = 31 * result + indicatedBitrate.hashCode()
        result = 31 * result + networkType.hashCode()
        return result
    }

    /**
     * Lists the fourteen fields, including the full video URL; the category, event name and screen
     * name are not part of the text.
     */
    override fun toString(): String {
        return "VideoQualityWorkoutStartEvent(quality=$quality, training=$training, workoutId=$workoutId, workout=$workout, programId=$programId, collectionId=$collectionId, day=$day, offlineMode=$offlineMode, videoType=$videoType, downloadStatus=$downloadStatus, videoUrl=$videoUrl, observedBitrate=$observedBitrate, indicatedBitrate=$indicatedBitrate, networkType=$networkType)"
    }
}
