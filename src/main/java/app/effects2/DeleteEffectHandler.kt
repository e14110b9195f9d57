/*
 * Handles the band Bluetooth screen being viewed by reporting the bracelets state's current
 * activation source to onBluetoothScreenViewed. The action itself carries nothing that is used.
 */
package app.effects2

import analytics.bracelet.BraceletScreenEvent
import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class DeleteEffectHandler<InputState, State : Any, Action>(
    private val dependencies: BraceletSideEffects,
) : ReduceHandler<BraceletScreenEvent.BandBluetoothScreenViewed, GlobalState, ReduxAction> {
    override suspend fun reduce(action: BraceletScreenEvent.BandBluetoothScreenViewed, state: GlobalState) {
        dependencies.braceletsUserInteractionsMiddleware.onBluetoothScreenViewed(state.braceletsState.activationSource)
    }
}
