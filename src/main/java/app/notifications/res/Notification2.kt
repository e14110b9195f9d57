/*
 * Defines the read-only fields of a received notification: its content, icons, grouping, display
 * settings, timing and raw payload. Most fields are nullable, but the ids, priority, visibility,
 * send time, ttl and rawPayload are always present.
 */
package app.notifications.res

import org.json.JSONObject

interface Notification2 {
    val actionButtons: List<ActionButton2>?
    val additionalData: JSONObject?
    val androidNotificationId: Int
    val backgroundImageLayout: BackgroundImageLayout?
    val bigPicture: String?
    val body: String?
    val collapseId: String?
    val fromProjectNumber: String?
    val groupKey: String?
    val groupMessage: String?
    val groupedNotifications: List<Notification2>?
    val largeIcon: String?
    val launchURL: String?
    val ledColor: String?
    val lockScreenVisibility: Int
    val notificationId: String?
    val priority: Int
    val rawPayload: String
    val sentTime: Long
    val smallIcon: String?
    val smallIconAccentColor: String?
    val sound: String?
    val templateId: String?
    val templateName: String?
    val title: String?
    val ttl: Int
}
