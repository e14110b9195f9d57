package app.analytics7

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.sideeffect.OnActionSideEffectInvoker

class StateReducer<InputState, S, A>(val store: OneSignalSideEffects) : ReduceHandler {

    override fun reduce(action: Any, state: Any, invoker: OnActionSideEffectInvoker): Any? {
        // The casts throw ClassCastException for any other action or state type; the result is
        // always Unit.
        action as OneSignalAction.UpdateProperties
        state as GlobalState

        store.handler.updateProperties()
        return Unit
    }
}
