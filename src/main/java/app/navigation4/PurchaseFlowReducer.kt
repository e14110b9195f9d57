package app.navigation4

import app.navigation4.BravoVikFlowState.PurchaseInProgress

/**
 * The stages of one purchase, as PurchaseFlowReducer2 hands each PurchaseFlowAction here: a selected
 * product waits for the buy click, buying lasts until billing answers, a bought product is validated,
 * and the flow ends idle. Whether the purchase is valid is read from the billing state, not from here.
 */
object PurchaseFlowReducer : (BravoVikFlowState, PurchaseFlowAction) -> BravoVikFlowState {
    override fun invoke(state: BravoVikFlowState, action: PurchaseFlowAction): BravoVikFlowState = reduce(state, action)

    @JvmStatic
    fun reduce(state: BravoVikFlowState, action: PurchaseFlowAction): BravoVikFlowState =
        when (action) {
            is PurchaseFlowAction.PurchaseSelected -> PurchaseInProgress.WaitingForAction(action.skuId, action.flowSource)

            // Buying and bought need a selected product; without one the state stays as it is.
            PurchaseFlowAction.BuyPurchase, PurchaseFlowAction.UpgradePurchase ->
                if (state is PurchaseInProgress) PurchaseInProgress.BuyingInProgress(state.productId, state.flowSource) else state

            is PurchaseFlowAction.PurchaseBought ->
                if (state is PurchaseInProgress) PurchaseInProgress.Validating(state.productId, state.flowSource) else state

            // A cancelled or failed purchase keeps the product selected, so the user can buy again.
            PurchaseFlowAction.PurchaseCanceled, is PurchaseFlowAction.PurchaseFailed ->
                if (state is PurchaseInProgress) PurchaseInProgress.WaitingForAction(state.productId, state.flowSource) else state

            is PurchaseFlowAction.PurchaseFlowFinished, is PurchaseFlowAction.Close, PurchaseFlowAction.Finish -> BravoVikFlowState.Idle

            else -> state
        }
}
