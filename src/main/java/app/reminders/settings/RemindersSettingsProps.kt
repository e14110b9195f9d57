/*
 * Holds the per-day reminder settings that the days list draws, one row each.
 */
package app.reminders.settings

data class RemindersSettingsProps(
    val reminderDaySettings: ArrayList<ReminderDaySettingsProps>,
)
