/*
 * When the Bluetooth confirm screen is viewed, the bracelets state's activation source and the
 * action's screen-name source go to the user-interactions middleware. This is unlike
 * DeleteEffectHandler's single argument.
 */
package app.effects2

import analytics.bracelet.BraceletScreenEvent
import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class UpdateEffectHandler<InputState, State : Any, Action>(
    private val dependencies: BraceletSideEffects,
) : ReduceHandler<BraceletScreenEvent.BandBluetoothConfirmScreenViewed, GlobalState, ReduxAction> {
    override suspend fun reduce(action: BraceletScreenEvent.BandBluetoothConfirmScreenViewed, state: GlobalState) {
        dependencies.braceletsUserInteractionsMiddleware.onBluetoothConfirmScreenViewed(state.braceletsState.activationSource, action.screenNameSource)
    }
}
