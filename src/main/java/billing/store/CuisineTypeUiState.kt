package billing.store

import ownership.BillingOwned

/**
 * The billing country code lookup: ContentState before any lookup, then Loading, and Loaded with
 * the code or ErrorState with the failure.
 */
sealed class CuisineTypeUiState {
    data object ContentState : CuisineTypeUiState()

    data object Loading : CuisineTypeUiState()

    data class Loaded(val billingCountryCode: String) : CuisineTypeUiState(), BillingOwned

    data class ErrorState(val error: Throwable) : CuisineTypeUiState(), BillingOwned
}
