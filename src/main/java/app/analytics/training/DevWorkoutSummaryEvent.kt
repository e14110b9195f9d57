/*
 * Packs one workout summary into an analytics event in the "trainings" group named
 * "dev_workout_summary". The constructor takes 25 strings and hands each one to the AnalyticsEvent
 * base under a fixed snake_case key, so the parameter map is settled at construction. The class
 * does no parsing or arithmetic, so counts, percentages and durations must already be text when
 * they are passed in. Equality, hashing and the debug string are written out by hand over the same
 * 25 fields in constructor order, and the event carries no tags.
 */
package app.analytics.training

import analytics.AnalyticsEvent

/**
 * Every property is a read-only String that appears twice: once as a property used by equals,
 * hashCode and toString, and once as a value in the map given to the base class. Adding, renaming
 * or dropping a field means changing the constructor, the map, equals, hashCode and toString
 * together. Otherwise the parameters that are sent and the equality of two events drift apart.
 */
class DevWorkoutSummaryEvent(
    val voicePlaybackCount: String,
    val voicePlaybackFailCount: String,
    val voicePlaybackFailPerc: String,
    val voiceSpeakerType: String,
    val workoutVoice: String,
    val workoutType: String,
    val finishType: String,
    val connectionType: String,
    val exitType: String,
    val day: String,
    val training: String,
    val workoutId: String,
    val workout: String,
    val collectionId: String,
    val offlineMode: String,
    val eventSource: String,
    val openedFrom: String,
    val screenMirroring: String,
    val displayName: String,
    val deviceProductName: String,
    val videoLandsOrientationPerc: String,
    val videoPortOrientationPerc: String,
    val workoutDuration: String,
    val resultDuration: String,
    val resultDurationPct: String
) : AnalyticsEvent("trainings", "dev_workout_summary", mapOf(
    "voice_playback_count" to voicePlaybackCount,
    "voice_playback_fail_count" to voicePlaybackFailCount,
    "voice_playback_fail_perc" to voicePlaybackFailPerc,
    "voice_speaker_type" to voiceSpeakerType,
    "workout_voice" to workoutVoice,
    "workout_type" to workoutType,
    "finish_type" to finishType,
    "connection_type" to connectionType,
    "exit_type" to exitType,
    "day" to day,
    "training" to training,
    "workout_id" to workoutId,
    "workout" to workout,
    "collection_id" to collectionId,
    "offline_mode" to offlineMode,
    "event_source" to eventSource,
    "opened_from" to openedFrom,
    "screen_mirroring" to screenMirroring,
    "display_name" to displayName,
    "device_product_name" to deviceProductName,
    "video_lands_orientation_perc" to videoLandsOrientationPerc,
    "video_port_orientation_perc" to videoPortOrientationPerc,
    "workout_duration" to workoutDuration,
    "result_duration" to resultDuration,
    "result_duration_pct" to resultDurationPct
)) {
    // Two events are equal only when both are this exact class and every one of the 25 strings
    // matches by value, and the identity check returns early for the same instance. The base
    // class's group, name and map are not compared, but here the group and name are constants and
    // the map is built from these same fields.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DevWorkoutSummaryEvent) return false

        if (voicePlaybackCount != other.voicePlaybackCount) return false
        if (voicePlaybackFailCount != other.voicePlaybackFailCount) return false
        if (voicePlaybackFailPerc != other.voicePlaybackFailPerc) return false
        if (voiceSpeakerType != other.voiceSpeakerType) return false
        if (workoutVoice != other.workoutVoice) return false
        if (workoutType != other.workoutType) return false
        if (finishType != other.finishType) return false
        if (connectionType != other.connectionType) return false
        if (exitType != other.exitType) return false
        if (day != other.day) return false
        if (training != other.training) return false
        if (workoutId != other.workoutId) return false
        if (workout != other.workout) return false
        if (collectionId != other.collectionId) return false
        if (offlineMode != other.offlineMode) return false
        if (eventSource != other.eventSource) return false
        if (openedFrom != other.openedFrom) return false
        if (screenMirroring != other.screenMirroring) return false
        if (displayName != other.displayName) return false
        if (deviceProductName != other.deviceProductName) return false
        if (videoLandsOrientationPerc != other.videoLandsOrientationPerc) return false
        if (videoPortOrientationPerc != other.videoPortOrientationPerc) return false
        if (workoutDuration != other.workoutDuration) return false
        if (resultDuration != other.resultDuration) return false
        if (resultDurationPct != other.resultDurationPct) return false

        return true
    }

    // Folds the field hashes left to right as result = 31 * result + next, so equal events hash
    // alike as equals requires. For example, if the first two hashes were 1 and 2, the running
    // value would be 31 * 1 + 2 = 33. With 25 fields the Int overflows and wraps, which does not
    // break the hashing contract.
    override fun hashCode(): Int {
        var result = voicePlaybackCount.hashCode()
        result = 31 * result + voicePlaybackFailCount.hashCode()
        result = 31 * result + voicePlaybackFailPerc.hashCode()
        result = 31 * result + voiceSpeakerType.hashCode()
        result = 31 * result + workoutVoice.hashCode()
        result = 31 * result + workoutType.hashCode()
        result = 31 * result + finishType.hashCode()
        result = 31 * result + connectionType.hashCode()
        result = 31 * result + exitType.hashCode()
        result = 31 * result + day.hashCode()
        result = 31 * result + training.hashCode()
        result = 31 * result + workoutId.hashCode()
        result = 31 * result + workout.hashCode()
        result = 31 * result + collectionId.hashCode()
        result = 31 * result + offlineMode.hashCode()
        result = 31 * result + eventSource.hashCode()
        result = 31 * result + openedFrom.hashCode()
        result = 31 * result + screenMirroring.hashCode()
        result = 31 * result + displayName.hashCode()
        result = 31 * result + deviceProductName.hashCode()
        result = 31 * result + videoLandsOrientationPerc.hashCode()
        result = 31 * result + videoPortOrientationPerc.hashCode()
        result = 31 * result + workoutDuration.hashCode()
        result = 31 * result + resultDuration.hashCode()
        result = 31 * result + resultDurationPct.hashCode()
        return result
    }

    // Lists all 25 fields by property name in constructor order. It shows the camelCase names, not
    // the snake_case keys used in the map.
    override fun toString(): String {
        return "DevWorkoutSummaryEvent(voicePlaybackCount=$voicePlaybackCount, voicePlaybackFailCount=$voicePlaybackFailCount, voicePlaybackFailPerc=$voicePlaybackFailPerc, voiceSpeakerType=$voiceSpeakerType, workoutVoice=$workoutVoice, workoutType=$workoutType, finishType=$finishType, connectionType=$connectionType, exitType=$exitType, day=$day, training=$training, workoutId=$workoutId, workout=$workout, collectionId=$collectionId, offlineMode=$offlineMode, eventSource=$eventSource, openedFrom=$openedFrom, screenMirroring=$screenMirroring, displayName=$displayName, deviceProductName=$deviceProductName, videoLandsOrientationPerc=$videoLandsOrientationPerc, videoPortOrientationPerc=$videoPortOrientationPerc, workoutDuration=$workoutDuration, resultDuration=$resultDuration, resultDurationPct=$resultDurationPct)"
    }

    // Always returns an empty list, so this event has no tags.
    override fun tags(): List<String> = emptyList()
}
