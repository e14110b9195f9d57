package scale

import app.chat.factory.GlobalState
import app.miberio.dsl.InStateBuilderBlock
import app.miberio.dsl.ReduceHandler
import app.scale.action.SimulatorAction
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy
import redux.Middleware
import redux.ReduxAction
import scale2.ScaleDataSource

/**
 * Side effects of the scale simulator (debug panel). Each simulator action is passed to the
 * simulator's data source: enabling stores the chosen scenario, disabling drops it, a connection
 * status request replays the simulated connection, and a measurement update resets the simulated
 * measurement.
 */
class SimulatorMiddleware(
    val middleware: ScaleDataSource,
) : Middleware {

    override fun install(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>
    ): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> = sideEffectsScope.apply {
        onAction<SimulatorAction.EnableSimulator>(
            ExecutionPolicy.CANCEL_PREVIOUS,
            object : ReduceHandler<SimulatorAction.EnableSimulator, GlobalState, ReduxAction> {
                override suspend fun reduce(action: SimulatorAction.EnableSimulator, state: GlobalState) {
                    middleware.saveBelreNia(action.config)
                }
            }
        )
        onAction<SimulatorAction.DisableSimulator>(
            ExecutionPolicy.CANCEL_PREVIOUS,
            object : ReduceHandler<SimulatorAction.DisableSimulator, GlobalState, ReduxAction> {
                override suspend fun reduce(action: SimulatorAction.DisableSimulator, state: GlobalState) {
                    middleware.fetchScaleDevices()
                }
            }
        )
        onAction<SimulatorAction.SetScaleConnectionStatus>(
            ExecutionPolicy.CANCEL_PREVIOUS,
            object : ReduceHandler<SimulatorAction.SetScaleConnectionStatus, GlobalState, ReduxAction> {
                override suspend fun reduce(action: SimulatorAction.SetScaleConnectionStatus, state: GlobalState) {
                    middleware.observeScaleSettings()
                }
            }
        )
        onAction<SimulatorAction.UpdateMeasurementResult>(
            ExecutionPolicy.CANCEL_PREVIOUS,
            object : ReduceHandler<SimulatorAction.UpdateMeasurementResult, GlobalState, ReduxAction> {
                override suspend fun reduce(action: SimulatorAction.UpdateMeasurementResult, state: GlobalState) {
                    middleware.fetchScaleSettings()
                }
            }
        )
    }
}
