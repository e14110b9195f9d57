/*
 * Immutable title and body pair for one cycle reminder notification variant.
 */
package app.reminders

data class CycleReminderNotificationData(val title: String, val description: String)
