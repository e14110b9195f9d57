/*
 * Describes the notification permission snackbar view event; the screen name defaults to
 * "reminders" when a caller omits it.
 */
package analytics.events

import analytics.AnalyticsEvent

internal data class NotificationsPermissionSnackbarViewEvent(
    val screenName: String = "reminders"
) : AnalyticsEvent(
    category = "for_me",
    name = "notifications_permission_snackbar_view",
    params = mapOf("screen_name" to screenName)
) {
    override fun tags(): List<String> = emptyList()
}
