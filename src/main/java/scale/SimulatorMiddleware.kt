package scale

import app.chat.factory.GlobalState
import app.effects3.DeleteSessionEffect
import app.effects3.FetchSessionEffect
import app.miberio.dsl.InStateBuilderBlock
import app.miberio.dsl.ReduceHandler
import app.scale.action.SimulatorAction
import app.sideeffect.OnActionInStateSideEffectBuilder
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy
import config.ScaleSimulatorConfig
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

    /** The simulator that the enable and disable handlers switch, through the simulator's data source. */
    val scaleSimulator = ScaleSimulator(middleware)

    class ScaleSimulator(private val dataSource: ScaleDataSource) {
        suspend fun enable(config: ScaleSimulatorConfig) = dataSource.saveBelreNia(config)

        suspend fun disable() = dataSource.fetchScaleDevices()
    }

    override fun install(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>
    ): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> = sideEffectsScope.apply {
        // Enabling and disabling run their handlers, which switch scaleSimulator.
        actionList.add(
            OnActionInStateSideEffectBuilder(
                isInState, SimulatorAction.EnableSimulator::class, ExecutionPolicy.CANCEL_PREVIOUS,
                DeleteSessionEffect<Any, GlobalState, ReduxAction>(this@SimulatorMiddleware), scope, errorClassifier
            )
        )
        actionList.add(
            OnActionInStateSideEffectBuilder(
                isInState, SimulatorAction.DisableSimulator::class, ExecutionPolicy.CANCEL_PREVIOUS,
                FetchSessionEffect<Any, GlobalState, ReduxAction>(this@SimulatorMiddleware), scope, errorClassifier
            )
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
