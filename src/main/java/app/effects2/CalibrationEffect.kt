/*
 * Stops the band scan through the state store when the exit-calibration action arrives. The
 * action's fields and the state are not read, and the cast only restates the parameter type.
 */
package app.effects2

import redux.ReduxAction
import analytics.bracelet.BandAction2
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class CalibrationEffect<InputState : GlobalState, S, A>(
    private val sideEffects: BraceletSideEffects
) : ReduceHandler<BandAction2.CalibrationAction.ExitCalibration, GlobalState, ReduxAction> {
    override suspend fun reduce(action: BandAction2.CalibrationAction.ExitCalibration, state: GlobalState) {
        action as BandAction2.CalibrationAction.ExitCalibration
        sideEffects.braceletsConnectMiddleware.stopScan()
    }
}
