/*
 * Wraps a band guide tap in an event whose category, name and params come from the caller; the
 * companion holds one prebuilt instance.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

class BandGuideTapEvent(
    category: String,
    eventName: String,
    params: Map<String, String>,
) : AnalyticsEvent(
    category = category,
    name = eventName,
    params = params,
) {
    override fun tags(): List<String> = emptyList()

    companion object {
        // @JvmField exposes the instance as a static field, so Java callers read it without a
        // getter.
        @JvmField
        val bandGuideTap: BandGuideTapEvent = BandGuideTapEvent(
            category = "band",
            eventName = "band_guide_tap",
            params = mapOf(
                "screen_name" to "help_band",
            ),
        )
    }
}
