/*
 * A single handler object with two roles, each casting the owner differently. handle treats the
 * owner as BraceletSideEffects and forwards the current braceletsState as a state change. reduce
 * treats it as UserProfileSideEffects and triggers a profile sync. An owner of the other type
 * throws ClassCastException.
 */
package app.effects2

import app.chat.factory.GlobalState
import app.miberio.dsl.ConditionalEffectHandler
import app.miberio.dsl.ReduceHandler
import profilesync.UserProfileSideEffects
import redux.Middleware

class ConnectionEffects(private val owner: Middleware) : ConditionalEffectHandler, ReduceHandler<Any?, Any?, Any?> {
    override suspend fun handle(p0: Any?, p1: Any?) {
        val pair = p0 as Pair<*, *>
        (owner as BraceletSideEffects).braceletsMiddleware.onBraceletsStateChanged(
            (p1 as GlobalState).braceletsState,
        )
    }

    override suspend fun reduce(p0: Any?, p1: Any?) {
        (owner as UserProfileSideEffects).middleware.syncProfile()
    }
}
