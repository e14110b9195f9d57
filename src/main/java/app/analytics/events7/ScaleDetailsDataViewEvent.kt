/*
 * Records a view of the scale details data, pairing the fixed scale_details screen name with one
 * final_data string supplied by the caller.
 */
package app.analytics.events7

import analytics.AnalyticsEvent

data class ScaleDetailsDataViewEvent(
    val finalData: String
) : AnalyticsEvent(
    category = "scale",
    name = "scale_details_data_view",
    params = mapOf("screen_name" to "scale_details", "final_data" to finalData)
) {
    override fun tags(): List<String> = emptyList()
}
