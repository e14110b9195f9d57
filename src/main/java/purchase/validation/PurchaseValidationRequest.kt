package purchase.validation

import billing.pricing.LocalPurchaseValues
import redux.ReduxAction

/**
 * Loaded carries the local purchase values fetched for a purchase, so later purchases read them
 * from state.
 */
sealed class PurchaseValidationRequest : ReduxAction {

    data class Loaded(val values: LocalPurchaseValues) : PurchaseValidationRequest()
}
