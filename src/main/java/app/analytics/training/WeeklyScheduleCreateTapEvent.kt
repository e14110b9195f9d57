/*
 * Builds the analytics record for tapping the create button on the weekly schedule: five strings
 * go into the parameter map under category "trainings" and name "weekly_schedule_create_tap", with
 * "screen_name" fixed to "weekly_schedule". The same strings are also kept as properties, and
 * those properties drive equality, hashing and the text form.
 */
package app.analytics.training

import analytics.AnalyticsEvent

/**
this event is about when user has tapped on the weekly schedule create button
 */
class WeeklyScheduleCreateTapEvent(
    time: String,
    challengeName: String,
    challengeId: String,
    days: String,
    eventSource: String
) :
    AnalyticsEvent(
        "trainings",
        "weekly_schedule_create_tap",
        mapOf(
            "screen_name" to "weekly_schedule",
            "time" to time,
            "challenge_name" to challengeName,
            "challenge_id" to challengeId,
            "days" to days,
            "event_source" to eventSource
        )
    ) {
    override fun tags(): List<String> {
        return listOf()
    }


    val time: String
    val challengeName: String
    val challengeId: String
    val days: String
    val eventSource: String

    /**
     * Assigns each val declared above exactly once, as a Kotlin val without an initializer
     * requires.
     */
    init {
        this.time = time
        this.challengeName = challengeName
        this.challengeId = challengeId
        this.days = days
        this.eventSource = eventSource
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WeeklyScheduleCreateTapEvent) return false
        if (time != other.time) return false
        if (challengeName != other.challengeName) return false
        if (challengeId != other.challengeId) return false
        if (days != other.days) return false
        if (eventSource != other.eventSource) return false
        return true
    }

    /**
     * With time hash t, name hash n, id hash i, days hash d and source hash s, the result is
     * 31^4·t + 31^3·n + 31^2·i + 31·d + s, wrapped to Int on overflow.
     */
    override fun hashCode(): Int {
        var result = time.hashCode()
        result = 31 * result + challengeName.hashCode()
        result = 31 * result + challengeId.hashCode()
        result = 31 * result + days.hashCode()
        result = 31 * result + eventSource.hashCode()
        return result
    }

    override fun toString(): String {
        return "WeeklyScheduleCreateTapEvent(time=$time, challengeName=$challengeName, challengeId=$challengeId, days=$days, eventSource=$eventSource)"
    }
}
