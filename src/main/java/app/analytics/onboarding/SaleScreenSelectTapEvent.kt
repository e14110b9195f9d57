/*
 * Builds an onboarding event for selecting a product on the sale screen. The params map holds
 * screen_name, sale_type, promocode and product_id, each caller value passed as given.
 */
package app.analytics.onboarding

import analytics.AnalyticsEvent

data class SaleScreenSelectTapEvent(
    val saleType: String,
    val promocode: String,
    val productId: String
) : AnalyticsEvent(
    CATEGORY,
    EVENT_NAME,
    mapOf(
        ORIGINAL_SCREEN_NAME_KEY to ORIGINAL_SCREEN_NAME,
        SALE_TYPE_KEY to saleType,
        PROMOCODE_KEY to promocode,
        PRODUCT_ID_KEY to productId
    )
) {
    /**
     * Returns an empty list, so no tags are attached to this event.
     */
    override fun tags(): List<String> = emptyList()

    companion object {
        private const val CATEGORY = "onboarding"
        private const val EVENT_NAME = "sale_screen_select_tap"

        private const val ORIGINAL_SCREEN_NAME_KEY = "screen_name"
        private const val ORIGINAL_SCREEN_NAME = "sale_screen"

        private const val SALE_TYPE_KEY = "sale_type"
        private const val PROMOCODE_KEY = "promocode"
        private const val PRODUCT_ID_KEY = "product_id"
    }
}
