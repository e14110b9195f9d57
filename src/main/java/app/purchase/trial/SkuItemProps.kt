/*
 * Display data for one purchasable sku: two price strings and a selection flag.
 */
package app.purchase.trial

import com.jalvivo.obvibex.domainpurchasesmodel.models.SkuItem

data class SkuItemProps(
    val skuItem: SkuItem,
    val fullPrice: String,
    val price: String,
    val isSelected: Boolean
)
