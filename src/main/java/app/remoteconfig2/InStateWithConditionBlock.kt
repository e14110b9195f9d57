/*
 * Builder block for the Firebase-disabled state that registers the empty-config effect as an
 * unordered handler.
 */
package app.remoteconfig2

import app.chat.factory.GlobalState
import app.miberio.dsl.InStateBuilderBlock
import redux.ReduxAction

val RemoteConfigMiddleware.inStateWithConditionBlock: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>.() -> Unit
    get() = { addUnordered(emitEmptyConfigEffect) }
