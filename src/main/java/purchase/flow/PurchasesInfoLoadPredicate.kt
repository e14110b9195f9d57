package purchase.flow

import app.chat.factory.GlobalState
import profilesync.LoadState
import purchase.flow.PurchaseFlowState as BillingState

class PurchasesInfoLoadPredicate : (GlobalState) -> Boolean {
    /**
     * True once the user is Loaded while billing has not yet left Initial.
     */
    override fun invoke(globalState: GlobalState): Boolean =
        globalState.userState.userPropertiesState is LoadState.Loaded &&
                globalState.billingState is BillingState.Initial
}
