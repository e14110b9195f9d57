/*
 * Reduce handler that, when an Activate action arrives, builds a feature access state from
 * GlobalState and then reports a screen view for the device.
 */
package app.effects2

import redux.ReduxAction
import analytics.bracelet.DeviceAction
import app.chat.factory.GlobalState
import app.factories6.FeatureAccessStateFactory
import app.miberio.dsl.ReduceHandler

internal class SaveConsentEffect<InputState, S, A>(
    val owner: BraceletSideEffects
) : ReduceHandler<DeviceAction.ActivateGroup.Activate, GlobalState, ReduxAction> {
    override suspend fun reduce(action: DeviceAction.ActivateGroup.Activate, state: GlobalState) {
        FeatureAccessStateFactory.create(state)
        // Passes the action's macAddress and screenNameSource to trackScreenView.
        owner.braceletsBackendMiddleware.trackScreenView(
            action.macAddress,
            action.screenNameSource
        )
    }
}
