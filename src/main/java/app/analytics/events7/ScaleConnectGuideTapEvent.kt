package app.analytics.events7

import qk.AnalyticsEvent

/**
 * Only screen_name varies, so data class equality compares screenName alone.
 */
data class ScaleConnectGuideTapEvent(val screenName: String) : AnalyticsEvent(
    "scale",
    "scale_connect_guide_tap",
    mapOf("screen_name" to screenName)
) {
    override fun getPropertyNames(): List<String> = emptyList()
}
