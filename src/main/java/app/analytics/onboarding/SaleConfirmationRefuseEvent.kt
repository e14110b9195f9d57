/*
 * Builds an onboarding event for when the user refuses on the sale confirmation. The fixed
 * sale_screen name is sent with the sale type, promocode and product id.
 */
package app.analytics.onboarding

import analytics.AnalyticsEvent

data class SaleConfirmationRefuseEvent(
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
    override fun tags(): List<String> = emptyList()

    companion object {
        private const val CATEGORY = "onboarding"
        private const val EVENT_NAME = "sale_confirmation_refuse"

        private const val ORIGINAL_SCREEN_NAME_KEY = "screen_name"
        private const val ORIGINAL_SCREEN_NAME = "sale_screen"

        private const val SALE_TYPE_KEY = "sale_type"
        private const val PROMOCODE_KEY = "promocode"
        private const val PRODUCT_ID_KEY = "product_id"
    }
}
