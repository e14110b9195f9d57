package purchase.flow

import app.chat.factory.GlobalState
import app.home.actions.shouldShowUpsell
import purchase.flow.PurchaseFlowState as BillingState

class PurchasesInfoLoadedPredicate : (GlobalState) -> Boolean {
    /**
     * True only when billing is ValidatedState.Loaded and the profile is upsell-eligible.
     */
    override fun invoke(globalState: GlobalState): Boolean =
        globalState.billingState is BillingState.ValidatedState.Loaded &&
                shouldShowUpsell(globalState.billingState, globalState.userState, globalState.deviceSettingsState)
}
