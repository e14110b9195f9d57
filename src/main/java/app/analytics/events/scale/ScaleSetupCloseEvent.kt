package app.analytics.events.scale

import analytics.AnalyticsEvent

/**
 * Carries no values; screen_name is always connect_scale.
 */
object ScaleSetupCloseEvent : AnalyticsEvent(
    category = "scale",
    name = "scale_setup_close",
    params = mapOf("screen_name" to "connect_scale")
) {
    override fun tags(): List<String> = emptyList()
}
