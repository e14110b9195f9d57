/*
 * Pure reducer that takes the previous billing state and an action and returns the next state
 * through copy. Product actions rebuild availableProductsState, and the country code action maps a
 * status to a UI state. Any other action returns the previous state unchanged.
 */
package billing.store

import billing.store.AvailableProductsState.AvailableProductsLoaded
import billing.store.BillingAction.UpdateCountryCodeStatus

class BillingReducer : (BillingConfigState, BillingAction) -> BillingConfigState {
    override operator fun invoke(lastState: BillingConfigState, action: BillingAction) =
        when (action) {
            is SetSkus -> {
                // Both Fallback and Success replace the whole list.
                lastState.copy(
                    availableProductsState = AvailableProductsLoaded(
                        skuEntries = action.skuEntries
                    )
                )
            }
            is AppendSkus -> {
                // Appends to the loaded list and starts from an empty list if nothing is loaded
                // yet. For example, a loaded [a, b] plus [c] gives [a, b, c], and an Initial state
                // plus [c] gives [c]. Duplicates are kept.
                val existedSkus =
                    (lastState.availableProductsState as? AvailableProductsLoaded)?.skuEntries
                        .orEmpty()

                lastState.copy(
                    availableProductsState = AvailableProductsLoaded(
                        skuEntries = existedSkus + action.skuEntries
                    )
                )
            }
            is NoopAction -> {
                // The action carries no error, so the error state can never be built.
                throw NullPointerException("error")
            }
            is UpdateCountryCodeStatus -> {
                // The when statement covers Error, Loaded and Loading, the three CountryCodeStatus
                // cases it maps here.
                val countryCodeState = when (val cc = action.countryCodeStatus) {
                    is CountryCodeStatus.Error -> CuisineTypeUiState.ErrorState(cc.error)
                    is CountryCodeStatus.Loaded -> CuisineTypeUiState.Loaded(cc.value)
                    CountryCodeStatus.Loading -> CuisineTypeUiState.Loading
                }
                lastState.copy(countryCodeState = countryCodeState)
            }
            else -> lastState
        }
}
