// Stand-in for the rxbilling library's billing flow parameters (outside billing service): what is to be bought.
package com.jalvivo.rxbilling.flow

data class BillingFlowParams(
    val skuType: String,
    val sku: String,
    val requestCode: Int,
)
