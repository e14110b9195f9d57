package app.navigation4

import app.chat.factory.GlobalState
import app.consumables.ConsumableProductsState
import app.miberio.dsl.StateHandler

internal class SelectedProductHandler(
    private val middleware: BravoVikFlowSideEffects,
) : StateHandler<GlobalState> {
    override suspend fun handle(
        state: GlobalState,
    ) {
        // Both casts throw unless the flow is Selected and consumable products are Loaded, so this
        // may only run in such a state.
        middleware.bravoVikFlowMiddleware.handleSelectedPurchase(
            bravoVikFlowState = state.purchaseFlowState.bravoVikFlowState
                as BravoVikFlowState.Selected,
            state.consumableProductsState as ConsumableProductsState.Loaded,
        )
    }
}
