/*
 * Side effect for Refresh. The reducer leaves the state unchanged for Refresh, so onRefresh may
 * receive any BriroRaState.
 */
package app.water

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

class RefreshEffect(
    val middleware: BriroRaStoreEffects,
) : ReduceHandler<BriroRaAction.Refresh, GlobalState, ReduxAction> {

    override suspend fun reduce(action: BriroRaAction.Refresh, stateBefore: GlobalState) {
        middleware.middleware.onRefresh(stateBefore.briroRaState)
    }
}
