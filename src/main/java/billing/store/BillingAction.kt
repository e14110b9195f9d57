/*
 * Billing actions that the reducer turns into BillingConfigState changes.
 */
package billing.store

import redux.ReduxAction

sealed interface BillingAction : ReduxAction {
    data class UpdateCountryCodeStatus(
        val countryCodeStatus: CountryCodeStatus
    ) : BillingAction
}
