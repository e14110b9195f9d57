/*
 * Back tap on the telneto sale screen, exposed as one shared companion instance whose category and
 * name are passed positionally as source and eventName.
 */
package telneto.analytics

import analytics.AnalyticsEvent

class SaleScreenBackTapEvent(
    source: String,
    eventName: String,
    params: Map<String, String>
) : AnalyticsEvent(source, eventName, params) {

    companion object {
        /**
         * Created once with the companion, so every back tap reuses this instance; as a plain
         * class it compares by identity.
         */
        val backTap = SaleScreenBackTapEvent(
            source = "telneto",
            eventName = "sale_screen_back_tap",
            params = mapOf(
                "screen_name" to "sale_screen",
                "sale_type" to "telneto_upgrade"
            )
        )
    }

    override fun tags(): List<String> = emptyList()
}
