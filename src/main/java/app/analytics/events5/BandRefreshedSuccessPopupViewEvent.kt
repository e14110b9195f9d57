/*
 * Supplies one prebuilt analytics event for the band refreshed success popup, created with the
 * companion object and carrying fixed values.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

class BandRefreshedSuccessPopupViewEvent(category: String, name: String, params: Map<String, String>) :
    AnalyticsEvent(category, name, params) {

        companion object {
            /**
             * The screen name is band_info, the same value the quick guide tap event sends, not a
             * popup-specific name.
             */
            @JvmField
            val BAND_REFRESHED_SUCCESS_POPUP = BandRefreshedSuccessPopupViewEvent(
                category = "band",
                name = "band_refreshed_success_popup_view",
                params = mapOf(
                    "screen_name" to "band_info"
                )
            )
        }

    override fun tags(): List<String> = listOf()
}
