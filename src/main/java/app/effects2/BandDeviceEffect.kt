package app.effects2

import analytics.bracelet.BraceletScreenEvent
import app.miberio.dsl.ReduceHandler
import app.chat.factory.GlobalState

class BandDeviceEffect<InputState, S, A>(val feature: BraceletSideEffects) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: A, output: S) {
        (action as BraceletScreenEvent.BandConnectScreenViewed).let {
            (output as GlobalState).run {
                // The bracelets hardware data is passed as hardwareType, together with the screen
                // name from the action.
                feature.braceletsConnectMiddleware.onBandConnectScreenViewed(hardwareType = braceletsState.hardwareData, screenName = action.screenName)
            }
        }
    }
}
