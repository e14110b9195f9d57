/*
 * Describes an opened push notification as a "push" analytics event, mapping its four fields to
 * snake_case parameters, with no tags.
 */
package app.analytics.events6

import analytics.AnalyticsEvent

data class PushNotificationOpenEvent(
    val pushId: String,
    val type: String,
    val pushCategory: String,
    val pushText: String
) : AnalyticsEvent("push", "push_notification_open", mapOf(
"push_id" to pushId,
"type" to type,
"push_category" to pushCategory,
"push_text" to pushText
)) {

    override fun tags(): List<String> = emptyList()
}
