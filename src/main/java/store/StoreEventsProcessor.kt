package store

import app.chat.factory.GlobalState
import app.logging4.EffectHandler
import redux.ReduxAction

/**
 * The global store's events hook: told of each state a side effect starts from and of each
 * reduced transition. Nothing in this build listens to these events, so both are let pass.
 */
class StoreEventsProcessor : EffectHandler<GlobalState, ReduxAction> {

    override suspend fun onStateChanged(state: GlobalState) = Unit

    override suspend fun onTransition(action: ReduxAction, state: GlobalState) = Unit
}
