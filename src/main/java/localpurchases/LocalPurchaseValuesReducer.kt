/*
 * Reduces purchase validation requests into the local purchase values state, one request at a
 * time.
 */
package localpurchases

import purchase.validation.PurchaseValidationRequest

object LocalPurchaseValuesReducer : (LocalPurchaseValuesState, PurchaseValidationRequest) -> LocalPurchaseValuesState {

    override fun invoke(lastState: LocalPurchaseValuesState, action: PurchaseValidationRequest): LocalPurchaseValuesState {
        // The previous state plays no part: a Loaded request replaces it.
        return when (action) {
            is PurchaseValidationRequest.Loaded -> LocalPurchaseValuesState.Loaded(action.values)
        }
    }
}
