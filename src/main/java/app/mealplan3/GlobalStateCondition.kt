/*
 * This predicate over GlobalState is true only when billing is ValidatedState.Loaded and user
 * properties are LoadState.Loaded.
 */
package app.mealplan3

import app.chat.factory.GlobalState
import profilesync.LoadState
import purchase.flow.PurchaseFlowState

internal class GlobalStateCondition : Function1<GlobalState, Boolean> {
    override fun invoke(globalState: GlobalState) =
        globalState.billingState is PurchaseFlowState.ValidatedState.Loaded && globalState.userState.userPropertiesState is LoadState.Loaded
}
