package app.effects2

import analytics.bracelet.BraceletScreenEvent
import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

/**
 * Only the trigger source from MyBandUpdateTriggered reaches refreshBandOnTrigger; global state is
 * unused.
 */
class SaveEffect<InputState, S, A>(private val owner: BraceletSideEffects) : ReduceHandler<BraceletScreenEvent.MyBandUpdateTriggered, GlobalState, ReduxAction> {
    override suspend fun reduce(action: BraceletScreenEvent.MyBandUpdateTriggered, state: GlobalState) {
        owner.braceletsUserInteractionsMiddleware.refreshBandOnTrigger(action.source)
    }
}
