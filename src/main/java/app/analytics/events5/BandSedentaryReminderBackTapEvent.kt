/*
 * Reports a back tap on the sedentary reminder screen as a "band" analytics event. Six
 * caller-supplied strings (reminder state, stand-up interval, start and end time, a minute delta
 * and a changed flag) go into the parameters next to a fixed screen name. The same six fields
 * drive equality, hashing and the debug string. The fixed screen name is not a property, so it
 * takes no part in comparison.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

/**
 * Every value, including times, intervals and the changed flag, is passed as a String, so callers
 * must format them before construction, and comparison is plain text matching: "5" and "05" make
 * different events.
 */
class BandSedentaryReminderBackTapEvent(
    val reminderState: String,
    val standUpInterval: String,
    val startTime: String,
    val endTime: String,
    val deltaMinutes: String,
    val reminderChanged: String,
) : AnalyticsEvent(
    category = "band",
    name = "band_sedentary_reminder_back_tap",
    params = mapOf(
        "screen_name" to "band_sedentary_reminder",
        "reminder_state" to reminderState,
        "stand_up_interval" to standUpInterval,
        "start_time" to startTime,
        "end_time" to endTime,
        "delta_minutes" to deltaMinutes,
        "reminder_changed" to reminderChanged
    ),
) {
    override fun tags(): List<String> {
        return emptyList()
    }

    /**
     * Compares the six fields in declaration order and stops at the first difference; an instance
     * of another class is never equal, even if its parameter map matches.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BandSedentaryReminderBackTapEvent) {
            return false
        }
        val that = other
        if (reminderState != that.reminderState) {
            return false
        }
        if (standUpInterval != that.standUpInterval) {
            return false
        }
        if (startTime != that.startTime) {
            return false
        }
        if (endTime != that.endTime) {
            return false
        }
        if (deltaMinutes != that.deltaMinutes) {
            return false
        }
        if (reminderChanged != that.reminderChanged) {
            return false
        }
        return true
    }

    /**
     * Starts from reminderState's hash and, for each later field, multiplies by 31 and then adds
     * that field's hash, in the same order equals checks them.
     */
    override fun hashCode(): Int {
        var hash = reminderState.hashCode()
        hash = hash * 31 + standUpInterval.hashCode()
        hash = hash * 31 + startTime.hashCode()
        hash = hash * 31 + endTime.hashCode()
        hash = hash * 31 + deltaMinutes.hashCode()
        hash = hash * 31 + reminderChanged.hashCode()
        return hash
    }

    override fun toString(): String {
        return "BandSedentaryReminderBackTapEvent(" +
                "reminderState=" +
                reminderState +
                "," +
                " standUpInterval=" +
                standUpInterval +
                "," +
                " startTime=" +
                startTime +
                "," +
                " endTime=" +
                endTime +
                "," +
                " deltaMinutes=" +
                deltaMinutes +
                "," +
                " reminderChanged=" +
                reminderChanged +
                ")"
    }
}
