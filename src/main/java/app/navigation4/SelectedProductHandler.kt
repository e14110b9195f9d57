package app.navigation4

import app.chat.factory.GlobalState
import consumables.ConsumableProductsState
import app.miberio.dsl.StateHandler

internal class SelectedProductHandler(
    private val middleware: BravoVikFlowSideEffects,
) : StateHandler<GlobalState> {
    override suspend fun handle(
        state: GlobalState,
    ) {
        // Both casts throw unless a purchase is in progress and consumable products are Loaded, so this
        // may only run in such a state.
        middleware.bravoVikFlowMiddleware.handleSelectedPurchase(
            state.purchaseFlowState.bravoVikFlowState
                as BravoVikFlowState.PurchaseInProgress,
            state.consumableProductsState as ConsumableProductsState.Loaded,
        )
    }
}
