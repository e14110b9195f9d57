/*
 * Describes a received push notification as a "push" analytics event with no tags and a fixed
 * type; equals, hashCode and toString are hand-written over id, type and text.
 */
package app.analytics.events6

import analytics.AnalyticsEvent

class PushNotificationReceivedEvent(
    val pushId: String,
    val pushText: String
) : AnalyticsEvent("push", "push_notification_received", mapOf(
"push_id" to pushId,
"type" to "one_signal",
"push_text" to pushText
)) {

    /**
     * Must match the "type" entry in the parameter map above.
     */
    val type: String = "one_signal"

    override fun tags(): List<String> = emptyList()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PushNotificationReceivedEvent) return false
        return pushId == other.pushId && type == other.type && pushText == other.pushText
    }

    override fun hashCode(): Int = (pushId.hashCode() * 31 + type.hashCode()) * 31 + pushText.hashCode()

    override fun toString(): String =
        "PushNotificationReceivedEvent(pushId=$pushId, type=$type, pushText=$pushText)"
}
