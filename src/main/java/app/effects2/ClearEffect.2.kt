package app.effects2

import analytics.bracelet.BraceletScreenEvent
import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

/**
 * When the band error snackbar shows, onDashboardStopped runs; action and state go unused.
 */
class ClearEffect<InputState, S, A>(private val owner: BraceletSideEffects) : ReduceHandler<BraceletScreenEvent.MyBandErrorSnackBarShowed, GlobalState, ReduxAction> {
    override suspend fun reduce(action: BraceletScreenEvent.MyBandErrorSnackBarShowed, state: GlobalState) {
        owner.braceletsUserInteractionsMiddleware.onDashboardStopped()
    }
}
