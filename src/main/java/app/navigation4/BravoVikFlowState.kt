/*
 * Models the purchase flow as Idle or as one of three in-progress stages, each carrying the
 * product id and the navigation event that opened it.
 */
package app.navigation4

sealed class BravoVikFlowState {
    data object Idle : BravoVikFlowState()
    /**
     * Subclasses redeclare both as constructor properties so that their data-class equals, copy
     * and toString include them.
     */
    sealed class PurchaseInProgress(
        open val productId: String,
        open val flowSource: NavigationEvent,
    ) : BravoVikFlowState() {

        data class BuyingInProgress(
            override val productId: String,
            override val flowSource: NavigationEvent,
        ) : PurchaseInProgress(productId, flowSource)

        data class WaitingForAction(
            override val productId: String,
            override val flowSource: NavigationEvent,
        ) : PurchaseInProgress(productId, flowSource)

        data class Validating(
            override val productId: String,
            override val flowSource: NavigationEvent,
        ) : PurchaseInProgress(productId, flowSource)
    }
}
