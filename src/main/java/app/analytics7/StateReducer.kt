package app.analytics7

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

class StateReducer(val store: OneSignalSideEffects) :
    ReduceHandler<OneSignalAction.UpdateProperties, GlobalState, ReduxAction> {

    override suspend fun reduce(action: OneSignalAction.UpdateProperties, state: GlobalState) {
        // Sent after the OneSignal consent was switched; the handler passes the new opt-in state
        // on to the analytics side.
        store.middleware.reset()
    }
}
