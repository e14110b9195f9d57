/*
 * Builds an onboarding event for closing the sale screen. The params map holds the fixed screen
 * name, sale type and promocode, and no product id, because no product has been chosen.
 */
package app.analytics.onboarding

import analytics.AnalyticsEvent

data class SaleScreenCloseTapEvent(
    val saleType: String,
    val promocode: String
) : AnalyticsEvent(
    CATEGORY,
    EVENT_NAME,
    mapOf(
        ORIGINAL_SCREEN_NAME_KEY to ORIGINAL_SCREEN_NAME,
        SALE_TYPE_KEY to saleType,
        PROMOCODE_KEY to promocode
    )
) {
    override fun tags(): List<String> = emptyList()

    companion object {
        private const val CATEGORY = "onboarding"
        private const val EVENT_NAME = "sale_screen_close_tap"

        private const val ORIGINAL_SCREEN_NAME_KEY = "screen_name"
        private const val ORIGINAL_SCREEN_NAME = "sale_screen"

        // The key strings match those of the other sale_screen events, so the same parameter names
        // appear across them.
        private const val SALE_TYPE_KEY = "sale_type"
        private const val PROMOCODE_KEY = "promocode"
    }
}
