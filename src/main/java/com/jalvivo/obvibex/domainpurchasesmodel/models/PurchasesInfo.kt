package com.jalvivo.obvibex.domainpurchasesmodel.models

import app.text2.PurchaseValidationErrors
import app.text2.PurchaseValidationState

/**
 * Bundles the purchase state and its validation state with the consumable product items and their
 * separate validation errors, so they can be passed around as one value.
 */
data class PurchasesInfo(
    val purchaseState: PurchaseState,
    val validationState: PurchaseValidationState,
    val consumableProducts: ArrayList<PurchaseItem>,
    val consumablesValidationState: PurchaseValidationErrors
)
