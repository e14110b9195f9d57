/*
 * Records a back tap on the enter email screen as an AnalyticsEvent with the caller's source and
 * activity.
 */
package app.analytics.events2

import analytics.AnalyticsEvent

data class EnterEmailBackTapEvent(
    val source: String,
    val activity: String
) : AnalyticsEvent(
    category = "general",
    name = "enter_email_back_tap",
    params = mapOf(
        "screen_name" to "enter_email_screen",
        "source" to source,
        "activity" to activity
    )
) {
    /**
     * listOf() with no arguments yields an empty list, so no tags are reported.
     */
    override fun tags(): List<String> = listOf()
}
