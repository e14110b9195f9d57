/*
 * Handles PurchasesAction.Load by asking the purchases-info repository to sync purchases. It
 * passes the action's flag through unchanged.
 */
package purchase.flow

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

class LoadPurchasesInfoSideEffect(
    private val store: PurchasesStoreMiddleware,
) : ReduceHandler<PurchasesAction.Load, GlobalState, ReduxAction> {
    override suspend fun reduce(action: PurchasesAction.Load, inputState: GlobalState) {
        action as PurchasesAction.Load
        inputState as GlobalState
        // needsSyncUnsynced defaults to false, so a plain Load() syncs with the flag off.
        store.purchasesInfoMiddleware.syncPurchases(action.needsSyncUnsynced)
    }
}
