/*
 * Reports a failed workout video playback as the "workout_video_playback_fail" event in the
 * "trainings" group. All ten values come from the caller, including the error code, the error
 * description and the video url. Each one is placed in the parameter map under its snake_case key,
 * with no fixed entries. Hand-written equals, hashCode and toString walk the same ten fields in
 * constructor order, and no tags are attached.
 */
package app.analytics.training

import analytics.AnalyticsEvent

/**
 * The error code arrives as a String, so any numeric code must be converted by the caller. When
 * fields change, keep the constructor, the map and the three overrides in step.
 */
class WorkoutVideoPlaybackFailEvent(
    val connectionType: String,
    val errorCode: String,
    val errorDescription: String,
    val url: String,
    val eventSource: String,
    val day: String,
    val training: String,
    val workoutId: String,
    val workout: String,
    val collectionId: String
) : AnalyticsEvent("trainings", "workout_video_playback_fail", mapOf(
    "connection_type" to connectionType,
    "error_code" to errorCode,
    "error_description" to errorDescription,
    "url" to url,
    "event_source" to eventSource,
    "day" to day,
    "training" to training,
    "workout_id" to workoutId,
    "workout" to workout,
    "collection_id" to collectionId
)) {
    /**
     * Value equality over all ten strings, so two failures with the same url and error but a
     * different day are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WorkoutVideoPlaybackFailEvent) return false

        if (connectionType != other.connectionType) return false
        if (errorCode != other.errorCode) return false
        if (errorDescription != other.errorDescription) return false
        if (url != other.url) return false
        if (eventSource != other.eventSource) return false
        if (day != other.day) return false
        if (training != other.training) return false
        if (workoutId != other.workoutId) return false
        if (workout != other.workout) return false
        if (collectionId != other.collectionId) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the same 31-multiplier fold as the other events, starting from connectionType.
        // Reordering the lines changes the hash values but not the contract with equals.
        var result = connectionType.hashCode()
        result = 31 * result + errorCode.hashCode()
        result = 31 * result + errorDescription.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + eventSource.hashCode()
        result = 31 * result + day.hashCode()
        result = 31 * result + training.hashCode()
        result = 31 * result + workoutId.hashCode()
        result = 31 * result + workout.hashCode()
        result = 31 * result + collectionId.hashCode()
        return result
    }

    /**
     * Prints the url and error description verbatim, alongside the other eight fields.
     */
    override fun toString(): String {
        return "WorkoutVideoPlaybackFailEvent(connectionType=$connectionType, errorCode=$errorCode, errorDescription=$errorDescription, url=$url, eventSource=$eventSource, day=$day, training=$training, workoutId=$workoutId, workout=$workout, collectionId=$collectionId)"
    }

    override fun tags(): List<String> = emptyList()
}
