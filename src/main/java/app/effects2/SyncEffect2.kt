/*
 * Reduce handler that, on DeactivateGroup, tells braceletsUserInteractionsMiddleware whether band
 * sensitive data consent is granted.
 */
package app.effects2

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import consents2.isBandSensitiveDataGranted
import analytics.bracelet.DeviceAction

internal class SyncEffect2<InputState, S, A>(
    val owner: BraceletSideEffects
) : ReduceHandler<DeviceAction.DeactivateGroup, GlobalState, ReduxAction> {
    override suspend fun reduce(action: DeviceAction.DeactivateGroup, state: GlobalState) {
        // The flag comes from the current consentsState, not from the action.
        owner.braceletsUserInteractionsMiddleware.onSensitiveDataConsentChanged(state.consentsState.isBandSensitiveDataGranted)
    }
}
