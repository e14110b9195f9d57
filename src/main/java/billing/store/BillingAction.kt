package billing.store

import app.miberio.ReduxAction

/**
 * The reducer maps this status onto the country code state.
 */
sealed interface BillingAction : ReduxAction {
    data class UpdateCountryCodeStatus(
        val countryCodeStatus: ChartComponent
    ) : BillingAction
}
