package progress.events

import analytics.AnalyticsEvent

/**
 * Analytics event for my progress info tap.
 */
object MyProgressInfoTapEvent : AnalyticsEvent(
    "my_progress", "my_progress_info_tap", mapOf("screen_name" to "my_progress")
) {
    /**
     * No tags; as an object with no parameters it is one shared instance.
     */
    override fun tags(): List<String> = emptyList()
}
