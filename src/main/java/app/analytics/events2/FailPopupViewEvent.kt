/*
 * Records a failure popup view. Unlike the other events here, the caller supplies screen_name, so
 * the class can be reused on different screens.
 */
package app.analytics.events2

import analytics.AnalyticsEvent

data class FailPopupViewEvent(
    val screenName: String,
    val source: String,
    val userType: String,
    val activity: String,
    val type: String
) : AnalyticsEvent(
    category = "general",
    name = "fail_popup_view",
    params = mapOf(
        "screen_name" to screenName,
        "source" to source,
        "user_type" to userType,
        "activity" to activity,
        "type" to type
    )
) {
    /**
     * Reports no tags.
     */
    override fun tags(): List<String> = emptyList()
}
