/*
 * Describes a failed sale confirmation as a trainings event under the fixed sale_screen screen
 * name, with code and reason sent exactly as given.
 */
package app.analytics.training

import analytics.AnalyticsEvent
import kotlin.collections.emptyList

data class SaleConfirmationFailEvent(
    val saleType: String,
    val productId: String,
    val code: String,
    val reason: String
) : AnalyticsEvent(
    category = "trainings",
    name = "sale_confirmation_fail",
    params = mapOf(
        "screen_name" to "sale_screen",
        "sale_type" to saleType,
        "product_id" to productId,
        "code" to code,
        "reason" to reason
    )
) {
    override fun tags(): List<String> = emptyList()
}
