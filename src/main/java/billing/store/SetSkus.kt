/*
 * Replaces the product list, with Fallback and Success handled the same way by the reducer.
 */
package billing.store

import app.billing.SkuEntry

sealed class SetSkus(open val skuEntries: List<SkuEntry>) : BillingAction {
    data class Fallback(override val skuEntries: List<SkuEntry>) : SetSkus(skuEntries)
    data class Success(override val skuEntries: List<SkuEntry>) : SetSkus(skuEntries)
}
