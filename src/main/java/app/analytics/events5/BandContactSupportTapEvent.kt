package app.analytics.events5

import analytics.AnalyticsEvent

/**
 * The contact support tap on a band screen, with the screen it was tapped on.
 */
data class BandContactSupportTapEvent(
    val screenName: String
) : AnalyticsEvent(
    category = "band",
    name = "contact_support_tap",
    params = mapOf(
        "screen_name" to screenName
    )
) {
    override fun tags(): List<String> = emptyList()
}
