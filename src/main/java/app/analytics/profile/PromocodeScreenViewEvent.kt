/*
 * Supplies the promocode_screen_view event as a single reused companion instance, with screen_name
 * set to promocode_screen.
 */
package app.analytics.profile

import analytics.AnalyticsEvent

class PromocodeScreenViewEvent(
    profile: String,
    eventName: String,
    params: Map<String, String>
) : AnalyticsEvent(profile, eventName, params) {

    companion object {
        /**
         * Created once and reused, so each report sends identical params.
         */
        val screenView =
            PromocodeScreenViewEvent(
                "profile",
                "promocode_screen_view",
                mapOf(
                    "screen_name" to "promocode_screen"
                )
            )
    }

    override fun tags(): List<String> {
        return emptyList()
    }

}
