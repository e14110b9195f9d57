/*
 * On a GetBrightnessLevel action, asks the owner's config middleware to request the brightness
 * level, passing the whole bracelet state. No fields of the action are read.
 */
package app.effects2

import redux.ReduxAction
import analytics.bracelet.BandAction2
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class LoadStep<InputState, S, A>(
    val owner: BraceletSideEffects
) : ReduceHandler<BandAction2.SettingsAction.GetBrightnessLevel, GlobalState, ReduxAction> {
    override suspend fun reduce(action: BandAction2.SettingsAction.GetBrightnessLevel, state: GlobalState) {
        owner.braceletsConfigMiddleware.requestBrightnessLevel(state.braceletsState)
    }
}
