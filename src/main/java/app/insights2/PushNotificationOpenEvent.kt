/*
 * Push notification open event with no constructor parameters, so every instance carries the same
 * category, name and params, including an empty push_id.
 */
package app.insights2

import analytics.AnalyticsEvent

class PushNotificationOpenEvent : AnalyticsEvent(
    category = "insights",
    name = "push_notification_open",
    params = mapOf(
        "push_category" to "insights",
        "push_id" to ""
    )
) {
    val pushId: String = ""

    override fun tags() = listOf("insights_analytics_consent")

    /**
     * Compares only pushId, which is always empty, so any two instances are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PushNotificationOpenEvent) return false
        return pushId == other.pushId
    }

    override fun hashCode(): Int = pushId.hashCode()

    override fun toString(): String = "PushNotificationOpenEvent(pushId=$pushId)"
}
