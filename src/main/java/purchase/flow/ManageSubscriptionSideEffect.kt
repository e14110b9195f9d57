/*
 * Handles StartManageSubscriptionFlow by giving the subscription event handler two values from the
 * global state: the billing purchase state and the install config state.
 */
package purchase.flow

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction
import app.subscription.events.StartManageSubscriptionFlow

class ManageSubscriptionSideEffect(
    private val store: PurchasesStoreMiddleware,
) : ReduceHandler<StartManageSubscriptionFlow, GlobalState, ReduxAction> {
    override suspend fun reduce(action: StartManageSubscriptionFlow, inputState: GlobalState) {
        inputState as GlobalState
        // Both arguments come from inputState. The action's own fields are never read.
        store.manageSubscriptionMiddleware.handlePurchaseState(
            purchaseState = inputState.billingState.purchaseState,
            onboardingState = inputState.installConfigState
        )
    }
}
