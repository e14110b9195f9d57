package com.jalvivo.obvibex.zenviria.sections.purchase

import androidx.lifecycle.ViewModel
import billing.model.PurchaseResult

/**
 * The purchase screens collect BillingClientWrapper.observePurchaseState() into their view model
 * while started (AlvaNo, Upsell, NewPurchaseWithTrial). No file tells what the view model does with
 * a result: the store already takes every billing result through BravoVikFlowSideEffects
 * (BravoVikFlow.handleViewed dispatches PurchaseBought, PurchaseCanceled or PurchaseFailed), and the
 * screens' view states follow the store. So this has only its form and adds nothing to a result.
 */
internal fun ViewModel.onPurchaseState(result: PurchaseResult) = Unit
