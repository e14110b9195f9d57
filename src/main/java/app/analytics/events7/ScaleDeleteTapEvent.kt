/*
 * Takes the category, action and params from the caller rather than fixing them, and DEFAULT holds
 * the preset scale delete tap.
 */
package app.analytics.events7

import analytics.AnalyticsEvent

class ScaleDeleteTapEvent(category: String, action: String, params: Map<String, String>) :
    AnalyticsEvent(category, action, params) {

    override fun tags(): List<String> = emptyList()

    companion object {

        // Java sees DEFAULT as a static field, and all callers share this one instance.
        @JvmField
        val DEFAULT = ScaleDeleteTapEvent(
            category = "scale",
            action = "scale_delete_tap",
            params = mapOf("screen_name" to "scale_settings")
        )
    }
}
