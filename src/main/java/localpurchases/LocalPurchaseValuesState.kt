package localpurchases

import billing.pricing.LocalPurchaseValues

/**
 * The local purchase values (prices by purchase and country), once loaded.
 */
sealed class LocalPurchaseValuesState {

    data object Initial : LocalPurchaseValuesState()

    data class Loaded(val values: LocalPurchaseValues) : LocalPurchaseValuesState()
}
