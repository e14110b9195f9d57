/*
 * When a brightness level is received from the band settings, passes braceletsState and the
 * action's shouldSendAnalytics flag to the owner's braceletsConfigMiddleware. The action
 * contributes only that flag.
 */
package app.effects2

import redux.ReduxAction
import analytics.bracelet.BandAction2.SettingsAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ForwardRecordEffect<InputState, S, A>(private val owner: BraceletSideEffects) : ReduceHandler<SettingsAction.BrightnessLevelReceived, GlobalState, ReduxAction> {
    override suspend fun reduce(action: SettingsAction.BrightnessLevelReceived, state: GlobalState) {
        owner.braceletsConfigMiddleware.onBrightnessLevelReceived(
            state.braceletsState,
            action.shouldSendAnalytics,
        )
    }
}
