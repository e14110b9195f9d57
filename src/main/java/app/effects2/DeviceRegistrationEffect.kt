/*
 * When a device-registered screen event arrives, hands the current assigned-hardware state to the
 * event handler's registerDevice. The cast only restates the declared parameter type, so it cannot
 * fail.
 */
package app.effects2

import redux.ReduxAction
import analytics.bracelet.BandScreenEvent
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class DeviceRegistrationEffect<InputState : GlobalState, S, A>(
    private val sideEffects: BraceletSideEffects
) : ReduceHandler<BandScreenEvent.DeviceRegistered, GlobalState, ReduxAction> {
    override suspend fun reduce(action: BandScreenEvent.DeviceRegistered, state: GlobalState) {
        action as BandScreenEvent.DeviceRegistered
        sideEffects.braceletsMiddleware.registerDevice(state.hardwareState.assignedHardwareState)
    }
}
