/*
 * Has the same shape as ScaleDeleteTapEvent: the caller picks the category, action and params, and
 * DEFAULT is the preset tap reported from the scale_details screen.
 */
package app.analytics.events7

import analytics.AnalyticsEvent

class ScaleUnusualDataViewTapEvent(
    category: String,
    action: String,
    params: Map<String, String>
) : AnalyticsEvent(category, action, params) {

    override fun tags(): List<String> = emptyList()

    companion object {

        // This is one shared instance, and Java sees it as a static field.
        @JvmField
        val DEFAULT = ScaleUnusualDataViewTapEvent(
            category = "scale",
            action = "scale_unusual_data_view_tap",
            params = mapOf("screen_name" to "scale_details")
        )
    }
}
