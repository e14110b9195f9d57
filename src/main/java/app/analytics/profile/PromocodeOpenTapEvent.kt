package app.analytics.profile

import analytics.AnalyticsEvent

/**
 * Has no parameters, so it is a single object with the screen fixed to "profile_details".
 */
object PromocodeOpenTapEvent : AnalyticsEvent(
    categoryName = "profile",
    eventName = "promocode_open_tap",
    analyticsParams = mapOf("screen_name" to "profile_details"),
) {
    override fun destinations(): List<String> = emptyList()
}
