/*
 * Computes the next PurchaseFlowState for an action. Load and consume actions move to Loading, or
 * to Updating with the last purchase and validation state when already loaded; Updating stays
 * unchanged. Loaded replaces both states from purchasesInfo, and Failed records the error. Any
 * other action returns lastState.
 */
package purchase.flow

import purchase.flow.PurchaseFlowState.ValidatedState
import purchase.flow.PurchasesAction as PurchaseStoreAction

fun reducePurchaseFlow(lastState: PurchaseFlowState, action: PurchaseAction): PurchaseFlowState =
  when (action) {
    is PurchaseStoreAction.Load, PurchaseStoreAction.ConsumeAllProducts, is PurchaseStoreAction.ConsumeProduct -> when (lastState) {
      PurchaseFlowState.Initial, is ValidatedState.Failed, PurchaseFlowState.Loading -> PurchaseFlowState.Loading
      is ValidatedState.Loaded -> ValidatedState.Updating(
        purchaseState = lastState.purchaseState,
        validationState = lastState.validationState
      )
      is ValidatedState.Updating -> lastState
    }
    is PurchaseStoreAction.Loaded -> with(action.purchasesInfo) {
      ValidatedState.Loaded(purchaseState, validationState)
    }
    is PurchaseStoreAction.Failed -> ValidatedState.Failed(action.error)
    else -> lastState
  }
