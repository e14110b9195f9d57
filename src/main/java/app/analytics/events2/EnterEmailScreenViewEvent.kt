/*
 * Records a view of the enter email screen, under the same screen_name as the back and cancel tap
 * events.
 */
package app.analytics.events2

import analytics.AnalyticsEvent

data class EnterEmailScreenViewEvent(
    val source: String,
    val activity: String
) : AnalyticsEvent(
    category = "general",
    name = "enter_email_screen_view",
    params = mapOf(
        "screen_name" to "enter_email_screen",
        "source" to source,
        "activity" to activity
    )
) {
    /**
     * Reports no tags.
     */
    override fun tags(): List<String> = emptyList()
}
