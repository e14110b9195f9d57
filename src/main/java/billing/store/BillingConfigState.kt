/*
 * Billing slice of the global state, starting with Initial products and ContentState.
 */
package billing.store

data class BillingConfigState(
    val availableProductsState: AvailableProductsState = AvailableProductsState.AvailableProductsInitial,
    val countryCodeState: CuisineTypeUiState = CuisineTypeUiState.ContentState
)
