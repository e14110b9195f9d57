/*
 * Billing action adding SKU entries after those already loaded.
 */
package billing.store

import app.billing.SkuEntry

data class AppendSkus(val skuEntries: List<SkuEntry>) : BillingAction {
    override fun toString(): String = "Append(skuEntries=$skuEntries)"
}
