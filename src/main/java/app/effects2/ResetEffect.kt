package app.effects2

import redux.ReduxAction
import analytics.bracelet.BraceletsScreenAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ResetEffect<InputState, S, A>(
    val owner: BraceletSideEffects
) : ReduceHandler<BraceletsScreenAction.ShowFindBandDialog, GlobalState, ReduxAction> {
    override suspend fun reduce(action: BraceletsScreenAction.ShowFindBandDialog, state: GlobalState) {
        (action as BraceletsScreenAction.ShowFindBandDialog)
        state as GlobalState
        // Neither action nor state is read. The casts only reject a wrong registration.
        owner.braceletsUserInteractionsMiddleware.showFindBandDialog()
    }
}
