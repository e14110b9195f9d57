/*
 * View of the telneto sale screen, exposed as one shared companion instance built through the
 * positional source, eventName and params constructor.
 */
package telneto.analytics

import analytics.AnalyticsEvent

class SaleScreenViewEvent(
    source: String,
    eventName: String,
    params: Map<String, String>
) : AnalyticsEvent(source, eventName, params) {

    companion object {
        /**
         * Shared across every logged view, with no per-call params; as a plain class it compares
         * by identity.
         */
        val view = SaleScreenViewEvent(
            source = "telneto",
            eventName = "sale_screen_view",
            params = mapOf(
                "screen_name" to "sale_screen",
                "sale_type" to "telneto_upgrade"
            )
        )
    }

    override fun tags(): List<String> = emptyList()
}
