/*
 * Holds the title and description text of a single reminder notification.
 */
package reminders

data class PelbeVikNotificationData(
    val title: String,
    val description: String
)
