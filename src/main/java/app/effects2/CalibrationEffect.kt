package app.effects2

import analytics.bracelet.BandAction2
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.sideeffect.OnActionSideEffectInvoker

internal class CalibrationEffect<InputState : GlobalState, S, A>(
    private val sideEffects: BraceletSideEffects
) : ReduceHandler<A, InputState> {
    /**
     * Stops the band scan. The action must be ExitCalibration, or the cast throws
     * ClassCastException.
     */
    override suspend fun reduce(action: A, state: InputState, invoker: OnActionSideEffectInvoker) {
        action as BandAction2.CalibrationAction.ExitCalibration
        sideEffects.braceletsConnectMiddleware.stopScan(invoker)
    }
}
