package purchase.flow

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

/**
 * Registered for [CloseBodyFat]. Written from its registration alone: no file tells what closing
 * the body fat offer does in the purchases store, so it does nothing.
 */
class CloseBodyFatSideEffect(
    private val store: PurchasesStoreMiddleware,
) : ReduceHandler<CloseBodyFat, GlobalState, ReduxAction> {
    override suspend fun reduce(action: CloseBodyFat, inputState: GlobalState) = Unit
}
