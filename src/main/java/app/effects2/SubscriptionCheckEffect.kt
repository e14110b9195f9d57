package app.effects2

import analytics.bracelet.BraceletScreenEvent
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import com.jalvivo.obvibex.reduxcore.user.UserPropertiesState

class SubscriptionCheckEffect<InputState , S : Any , A>(
    val host: AppDependencies
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: A, state: S) {
        action as BraceletScreenEvent.SupportClicked
        with(state as GlobalState){
            // Support opens only when user properties are loaded; otherwise the click is dropped
            // silently.
            if (userState.propertiesState is UserPropertiesState.Loaded) host.braceletsMiddleware.openSupport(action.screenNameSource)
        }
    }
}
