/*
 * On a fasting click, asks the items middleware to load items for the current user properties
 * state.
 */
package app.home.actions

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class SyncUserEffect<InputState, S, A>(private val deps: SolteBexMiddleware) :
    ReduceHandler<InputState, S, A> {

    override suspend fun reduce(action: InputState, state: S) {
        action as HomeAction.FastingClicked
        state as GlobalState
            // The user properties state is passed at whatever load stage it is in, instead of
            // waiting for Loaded.
            deps.itemsMiddleware.loadItems(state.userState.userPropertiesState)
    }
}
