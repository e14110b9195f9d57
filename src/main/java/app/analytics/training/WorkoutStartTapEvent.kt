/*
 * Builds the analytics record for tapping a workout's start button: twenty strings become
 * parameters under category "trainings" and name "workout_start_tap", with "screen_name" fixed to
 * "exercises_list", and each one is also stored as a property. The parameter map, equals, hashCode
 * and toString all draw on the same twenty values. Adding a field means updating the constructor,
 * the map, the property list, the init block and all three methods together, or else events that
 * differ only in the new field would compare equal.
 */
package app.analytics.training

import analytics.AnalyticsEvent

/**
this event is about when user has tapped on some training start
 */
class WorkoutStartTapEvent(
    training: String,
    workoutId: String,
    workout: String,
    collectionId: String,
    programId: String,
    videoType: String,
    warmUp: String,
    coolDown: String,
    locked: String,
    workoutStatus: String,
    day: String,
    challengeDay: String,
    progress: String,
    startButtonLocation: String,
    eventSource: String,
    workoutType: String,
    environment: String,
    challengeId: String,
    challengeName: String,
    screenMirroring: String
) :
    AnalyticsEvent(
        "trainings",
        "workout_start_tap",
        mapOf(
            "screen_name" to "exercises_list",
            "training" to training,
            "workout_id" to workoutId,
            "workout" to workout,
            "collection_id" to collectionId,
            "program_id" to programId,
            "video_type" to videoType,
            "warm_up" to warmUp,
            "cool_down" to coolDown,
            "locked" to locked,
            "workout_status" to workoutStatus,
            "day" to day,
            "challenge_day" to challengeDay,
            "progress" to progress,
            "start_button_location" to startButtonLocation,
            "event_source" to eventSource,
            "workout_type" to workoutType,
            "environment" to environment,
            "challenge_id" to challengeId,
            "challenge_name" to challengeName,
            "screen_mirroring" to screenMirroring
        )
    ) {
    /**
     * Returns an empty list, so this event carries no tags.
     */
    override fun tags(): List<String> {
        return listOf()
    }

    /**
     * Every property is a String even where the name suggests a flag or a number, such as locked,
     * warmUp, progress or day, so the caller decides the text form of each value.
     */
    val training: String
    val workoutId: String
    val workout: String
    val collectionId: String
    val programId: String
    val videoType: String
    val warmUp: String
    val coolDown: String
    val locked: String
    val workoutStatus: String
    val day: String
    val challengeDay: String
    val progress: String
    val startButtonLocation: String
    val eventSource: String
    val workoutType: String
    val environment: String
    val challengeId: String
    val challengeName: String
    val screenMirroring: String

    /**
     * Runs after the superclass constructor and copies the arguments into the vals in the order
     * they are declared; each val must be assigned exactly once here.
     */
    init {
        this.training = training
        this.workoutId = workoutId
        this.workout = workout
        this.collectionId = collectionId
        this.programId = programId
        this.videoType = videoType
        this.warmUp = warmUp
        this.coolDown = coolDown
        this.locked = locked
        this.workoutStatus = workoutStatus
        this.day = day
        this.challengeDay = challengeDay
        this.progress = progress
        this.startButtonLocation = startButtonLocation
        this.eventSource = eventSource
        this.workoutType = workoutType
        this.environment = environment
        this.challengeId = challengeId
        this.challengeName = challengeName
        this.screenMirroring = screenMirroring
    }

    /**
     * Returns at the first differing field; the order of the checks only changes how soon a
     * mismatch is found, not the outcome.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WorkoutStartTapEvent) return false
        if (training != other.training) return false
        if (workoutId != other.workoutId) return false
        if (workout != other.workout) return false
        if (collectionId != other.collectionId) return false
        if (programId != other.programId) return false
        if (videoType != other.videoType) return false
        if (warmUp != other.warmUp) return false
        if (coolDown != other.coolDown) return false
        if (locked != other.locked) return false
        if (workoutStatus != other.workoutStatus) return false
        if (day != other.day) return false
        if (challengeDay != other.challengeDay) return false
        if (progress != other.progress) return false
        if (startButtonLocation != other.startButtonLocation) return false
        if (eventSource != other.eventSource) return false
        if (workoutType != other.workoutType) return false
        if (environment != other.environment) return false
        if (challengeId != other.challengeId) return false
        if (challengeName != other.challengeName) return false
        if (screenMirroring != other.screenMirroring) return false
        return true
    }

    /**
     * Uses the same fold with multiplier 31 over all twenty fields, so the first field ends up
     * scaled by 31^19, which is far beyond Int range. The sum therefore wraps and may be negative,
     * which is harmless because only consistency with equals matters.
     */
    override fun hashCode(): Int {
        var result = training.hashCode()
        result = 31 * result + workoutId.hashCode()
        result = 31 * result + workout.hashCode()
        result = 31 * result + collectionId.hashCode()
        result = 31 * result + programId.hashCode()
        result = 31 * result + videoType.hashCode()
        result = 31 * result + warmUp.hashCode()
        result = 31 * result + coolDown.hashCode()
        result = 31 * result + locked.hashCode()
        result = 31 * result + workoutStatus.hashCode()
        result = 31 * result + day.hashCode()
        result = 31 * result + challengeDay.hashCode()
        result = 31 * result + progress.hashCode()
        result = 31 * result + startButtonLocation.hashCode()
        result = 31 * result + eventSource.hashCode()
        result = 31 * result + workoutType.hashCode()
        result = 31 * result + environment.hashCode()
        result = 31 * result + challengeId.hashCode()
        result = 31 * result + challengeName.hashCode()
        result = 31 * result + screenMirroring.hashCode()
        return result
    }

    /**
     * Prints the twenty fields in declaration order and leaves out the fixed category, event name
     * and screen name.
     */
    override fun toString(): String {
        return "WorkoutStartTapEvent(training=$training, workoutId=$workoutId, workout=$workout, collectionId=$collectionId, programId=$programId, videoType=$videoType, warmUp=$warmUp, coolDown=$coolDown, locked=$locked, workoutStatus=$workoutStatus, day=$day, challengeDay=$challengeDay, progress=$progress, startButtonLocation=$startButtonLocation, eventSource=$eventSource, workoutType=$workoutType, environment=$environment, challengeId=$challengeId, challengeName=$challengeName, screenMirroring=$screenMirroring)"
    }
}
