/*
 * Builds the "soft_purchase_validation" event on screen "sale_screen", sending the product id and
 * the fake and rooted values as strings.
 */
package app.analytics.events2

import analytics.AnalyticsEvent

data class SoftPurchaseValidationEvent(val productId:String,val fake:String,val rooted:String) : AnalyticsEvent("general","soft_purchase_validation", mapOf("screen_name" to "sale_screen","product_id" to productId, "fake" to fake, "rooted" to rooted)) {
    override fun tags(): List<String> = listOf()
}
