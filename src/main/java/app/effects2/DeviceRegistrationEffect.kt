package app.effects2

import analytics.bracelet.BandScreenEvent
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.sideeffect.OnActionSideEffectInvoker

internal class DeviceRegistrationEffect<InputState : GlobalState, S, A>(
    private val sideEffects: BraceletSideEffects
) : ReduceHandler<A, InputState> {
    /**
     * Registers the device from the current assigned hardware state. Any action other than
     * DeviceRegistered throws at the cast.
     */
    override suspend fun reduce(action: A, state: InputState, invoker: OnActionSideEffectInvoker) {
        action as BandScreenEvent.DeviceRegistered
        sideEffects.braceletsMiddleware.registerDevice(state.hardwareState.assignedHardwareState)
    }
}
