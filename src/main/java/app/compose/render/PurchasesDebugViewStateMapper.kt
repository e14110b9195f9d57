package app.compose.render

import actions.ActionFlow
import app.chat.factory.GlobalState
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.reduxcore.debug.DebugPanelFeature
import debugpanel.DebugPanelAction

/**
 * Maps the global state's purchase slices (subscription, billing flow, purchase flow, local purchase values,
 * consumable products) to the purchases debug page's lines. Opening the page dispatches DebugPanelOpened(PURCHASES),
 * back dispatches GoBack.
 */
class PurchasesDebugViewStateMapper(
    private val actionDispatcher: ActionDispatcher,
) : (GlobalState) -> PurchasesDebugViewState {

    override fun invoke(state: GlobalState): PurchasesDebugViewState = PurchasesDebugViewState(
        title = DebugPanelFeature.PURCHASES.title,
        screenViewed = ActionFlow(null) {
            actionDispatcher.dispatch(DebugPanelAction.DebugPanelOpened(DebugPanelFeature.PURCHASES))
        },
        backClicked = ActionFlow(null) { actionDispatcher.dispatch(DebugPanelAction.GoBack) },
        info = listOf(
            "Subscription" to state.subscriptionState.toString(),
            "Billing" to state.billingState.toString(),
            "Purchase flow" to state.purchaseFlowState.toString(),
            "Local purchase values" to state.localPurchaseValuesState.toString(),
            "Consumable products" to state.consumableProductsState.toString(),
        ),
    )
}
