package app.effects2

import redux.ReduxAction
import analytics.bracelet.BraceletScreenEvent
import app.miberio.dsl.ReduceHandler
import app.chat.factory.GlobalState

internal class BandDeviceEffect<InputState, S, A>(val feature: BraceletSideEffects) : ReduceHandler<BraceletScreenEvent.BandConnectScreenViewed, GlobalState, ReduxAction> {
    override suspend fun reduce(action: BraceletScreenEvent.BandConnectScreenViewed, state: GlobalState) {
        action.let {
            state.run {
                // The bracelets activation source is passed as hardwareType, together with the screen
                // name from the action.
                feature.braceletsConnectMiddleware.onBandConnectScreenViewed(hardwareType = braceletsState.activationSource, screenName = action.screenName)
            }
        }
    }
}
