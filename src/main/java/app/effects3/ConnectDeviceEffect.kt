/*
 * On ConsentScreenViewed, calls the scale consent middleware's trackActivation with the activation
 * source taken from the scale state handed to reduce, not from the action itself.
 */
package app.effects3

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.scale.action.ConsentScreenViewed
import redux.ReduxAction

/**
 * Tracks the activation consent screen view with the activation source.
 */
internal class ConnectDeviceEffect(
    private val owner: ScaleStoreFeature
) : ReduceHandler<ConsentScreenViewed, GlobalState, ReduxAction> {

    override suspend fun reduce(action: ConsentScreenViewed, state: GlobalState) {
        owner.scaleConsentMiddleware.trackActivation(state.scaleState.activationSource)
    }
}
