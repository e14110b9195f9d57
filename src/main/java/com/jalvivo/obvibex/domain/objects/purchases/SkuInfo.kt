/*
 * Wraps the list of SKU details as a single value.
 */
package com.jalvivo.obvibex.domain.objects.purchases

data class SkuInfo(
    val skuDetails: List<SkuDetails>
)
