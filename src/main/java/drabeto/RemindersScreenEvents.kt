/*
 * Defines two analytics events for the end of the reminders screens, one in the profile category
 * and one in insights. Each fixes its category, name and screen_name, and puts the caller's
 * strings under their keys unchanged.
 */
package drabeto

import analytics.AnalyticsEvent

/**
 * The reminders screen's end-of-screen events (written from their caller, RemindersAnalyticsTracker;
 * names and keys read from the callers' names).
 */
class RemindersEndOfScreenEvent(
    remindersOff: String,
    hasReminders: String,
    remindersDays: String,
    remindersTimes: String,
) : AnalyticsEvent(
    category = "profile",
    name = "reminders_end_of_screen",
    params = mapOf(
        "screen_name" to "reminders",
        "reminders_off" to remindersOff,
        "has_reminders" to hasReminders,
        "reminders_days" to remindersDays,
        "reminders_times" to remindersTimes,
    ),
) {
    override fun tags(): List<String> = emptyList()
}

class InsightsRemindersEndOfScreenEvent(
    cycleStartReminder: String,
    cyclePhasesReminder: String,
) : AnalyticsEvent(
    category = "insights",
    name = "insights_reminders_end_of_screen",
    params = mapOf(
        "screen_name" to "reminders",
        "cycle_start_reminder" to cycleStartReminder,
        "cycle_phases_reminder" to cyclePhasesReminder,
    ),
) {
    /**
     * Tagged with insights_analytics_consent, unlike the profile event, whose tag list is empty.
     */
    override fun tags() = listOf("insights_analytics_consent")
}
