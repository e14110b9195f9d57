package app.analytics.events

import analytics.AnalyticsEvent

/**
 * Sent by the AI scanner's handler (BraleRoActionHandler); no parameters.
 */
object RetakePhotoClickEvent : AnalyticsEvent(
    category = "food_diary",
    name = "retake_photo_click",
    params = emptyMap()
) {
    override fun tags(): List<String> = emptyList()
}
