/*
 * Records a view of the scale_unusual_data screen, sending the caller's totalWeightInNum string
 * unchanged next to the fixed screen name.
 */
package app.analytics.events7

import analytics.AnalyticsEvent

data class ScaleUnusualDataScreenViewEvent(val totalWeightInNum: String) : AnalyticsEvent(
    category = "scale",
    name = "scale_unusual_data_screen_view",
    params = mapOf("screen_name" to "scale_unusual_data", "total_weight_in_num" to totalWeightInNum)
) {
    override fun tags(): List<String> = emptyList()
}
