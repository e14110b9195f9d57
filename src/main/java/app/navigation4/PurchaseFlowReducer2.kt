package app.navigation4

class PurchaseFlowReducer2(
    private val bravoVikFlowReducer: PurchaseFlowReducer,
) : (PurchaseFlowState, PurchaseAction) -> PurchaseFlowState {
    override fun invoke(lastState: PurchaseFlowState, action: PurchaseAction): PurchaseFlowState {
        // Only PurchaseFlowAction reaches the Google reducer; other PurchaseActions leave the
        // state untouched.
        return if (action is PurchaseFlowAction) {
            // copy replaces just bravoVikFlowState and keeps any other fields as they were.
            lastState.copy(
                bravoVikFlowState = bravoVikFlowReducer.reduce(
                    lastState.bravoVikFlowState,
                    action,
                )
            )
        } else {
            // Some Action not connected to the PF.
            lastState
        }
    }
}
