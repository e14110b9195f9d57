package consumables

import purchase.consumables.ConsumablesAction

object ConsumableProductsReducer : (ConsumableProductsState, ConsumablesAction) -> ConsumableProductsState {

    override fun invoke(lastState: ConsumableProductsState, action: ConsumablesAction): ConsumableProductsState {
        return when (action) {
            // Each update replaces the products and their validation result as a whole.
            is ConsumablesAction.Updated -> ConsumableProductsState.Loaded(
                products = action.consumableProducts,
                validationErrors = action.consumablesValidationState
            )
        }
    }
}
