package app.purchaseflow

/**
 * The errors the purchase flow fails with when its own checks do not pass.
 */
class BravoVikFlowErrorProvider {

    /** An upgrade was asked for while no purchase token of the current subscription is known. */
    fun oldPurchaseTokenIsEmpty(): Throwable = IllegalStateException("oldPurchaseToken is null or empty")
}
