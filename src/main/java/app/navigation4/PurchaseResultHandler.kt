/*
 * Answers PurchaseBought by starting the purchase flow with a wide slice of GlobalState, and only
 * once the user's properties have loaded.
 */
package app.navigation4

import app.chat.factory.GlobalState
import app.navigation4.PurchaseFlowAction.PurchaseBought
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler
import devicesettings.region.toRegionState
import profilesync.LoadState

/**
 * Handler that handles [PurchaseFlowAction.PurchaseBought]
 * */
public class PurchaseResultHandler(
    private val middleware: BravoVikFlowSideEffects,
) : ReduceHandler<PurchaseBought, GlobalState, ReduxAction> {
    override suspend fun reduce(
        action: PurchaseBought,
        state: GlobalState,
    ) {
        // Kept in a local val so the smart cast to LoadState.Loaded holds when it is passed as
        // profileSettings.
        val loadState = state.userState.userPropertiesState
        // The purchase flow only runs once the user is loaded
        if (loadState is LoadState.Loaded) {
            // If the properties are not Loaded, nothing runs and the action has no effect here.
            middleware.bravoVikFlowMiddleware.runPurchaseFlow(
                state = state.purchaseFlowState.bravoVikFlowState,
                localPurchaseValues = state.localPurchaseValuesState,
                settings = state.deviceSettingsState,
                profileSettings = loadState,
                promoCodeState = state.promoCodeState,
                country = state.toRegionState(),
                remarketingConfigState = state.installConfigState,
            )
        }
    }
}
