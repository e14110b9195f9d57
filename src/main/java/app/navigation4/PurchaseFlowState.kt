/*
 * Holds the purchase-flow state, which starts as Idle when built without arguments.
 */
package app.navigation4

data class PurchaseFlowState(
    val bravoVikFlowState: BravoVikFlowState = BravoVikFlowState.Idle,
)
