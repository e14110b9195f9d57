/*
 * Reports a successful scale deactivation, as an object since its only param is constant.
 */
package app.analytics.events7

import analytics.AnalyticsEvent

internal object ScaleDeactivationSuccessEvent : AnalyticsEvent(
    category = "scale",
    name = "scale_deactivation_success",
    params = mapOf("screen_name" to "scale_settings")
) {
    override fun tags(): List<String> = emptyList()
}
