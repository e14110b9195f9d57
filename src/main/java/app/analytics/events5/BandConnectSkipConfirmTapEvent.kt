/*
 * Defines a "band" analytics event whose category, name and parameters all come from the
 * constructor, plus one shared preset instance for the skip-confirm tap.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

class BandConnectSkipConfirmTapEvent(
    category: String,
    event: String,
    parameters: Map<String, String>,
) : AnalyticsEvent(
    category = category,
    name = event,
    params = parameters,
) {
    override fun tags(): List<String> {
        return emptyList()
    }

    companion object {

        @JvmField
        val SKIP_CONFIRM_TAP = BandConnectSkipConfirmTapEvent(
            "band",
            "band_connect_skip_confirm_tap",
            mapOf("screen_name" to "skip_band_connection"),
        )
    }
}
