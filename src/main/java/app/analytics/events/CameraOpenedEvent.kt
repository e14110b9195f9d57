package app.analytics.events

import analytics.AnalyticsEvent

/**
 * Sent by the AI scanner's handler (BraleRoActionHandler); no parameters.
 */
object CameraOpenedEvent : AnalyticsEvent(
    category = "food_diary",
    name = "camera_opened",
    params = emptyMap()
) {
    override fun tags(): List<String> = emptyList()
}
