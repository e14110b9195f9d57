/*
 * On SupportClicked, reports a screen opening with the action's screen name source to the
 * bracelets middleware. This happens only while user properties are loaded; otherwise the action
 * is ignored.
 */
package app.effects2

import analytics.bracelet.BraceletScreenEvent
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import profilesync.LoadState as UserPropertiesState

/**
 * UserPropertiesState in this file is profilesync's LoadState, imported under an alias.
 */
internal class SubscriptionCheckEffect<InputState , S : Any , A>(
    val host: AppDependencies
) : ReduceHandler<A, S, A> {
    override suspend fun reduce(action: A, state: S) {
        action as BraceletScreenEvent.SupportClicked
        with(state as GlobalState){
            if (userState.userPropertiesState is UserPropertiesState.Loaded) host.braceletsMiddleware.onScreenOpened(action.screenNameSource)
        }
    }
}
