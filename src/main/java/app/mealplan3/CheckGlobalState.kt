package app.mealplan3

import app.chat.factory.GlobalState
import profilesync.LoadState
import purchase.flow.PurchaseFlowState as BillingState

/**
 * Holds while billing has a validated purchase state and the user properties are loaded: the two
 * casts the access-level handler makes.
 */
internal object CheckGlobalState : (GlobalState) -> Boolean {
    override fun invoke(state: GlobalState): Boolean =
        state.billingState is BillingState.ValidatedState &&
            state.userState.userPropertiesState is LoadState.Loaded
}
