package com.jalvivo.obvibex.domainpurchasesmodel.models

/**
 * The purchase the user holds now (written from its caller, the downgrade mapper): the first
 * purchase of an active purchase state; none when nothing is bought or the purchases expired.
 */
fun PurchaseState.currentPurchase(): PurchaseItem? = when (this) {
    is PurchaseState.Purchase -> purchases.firstOrNull()
    else -> null
}
