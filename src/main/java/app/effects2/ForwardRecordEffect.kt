package app.effects2

import analytics.bracelet.BandAction2.SettingsAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class ForwardRecordEffect<InputState, S, A>(private val owner: BraceletSideEffects) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(p0: Any?, p1: Any?) {
        // The shouldSendAnalytics flag comes from the action, and the state supplies the bracelets
        // state.
        owner.braceletsConfigMiddleware.onBrightnessLevelReceived(
            (p1 as GlobalState).braceletsState,
            (p0 as SettingsAction.BrightnessLevelReceived).shouldSendAnalytics,
        )
    }
}
