package app.effects2

import analytics.bracelet.BandAction2.ConnectionAction
import app.bracelet.BraceletStateStore
import app.band.state2.ReconnectStep
import app.chat.factory.GlobalState
import app.miberio.dsl.EffectHandler
import app.miberio.dsl.InStateBuilderBlock
import app.miberio.dsl.ReducerBuilder
import app.miberio.dsl.StateHandler
import app.redux.ActionDispatcher
import redux.Middleware
import redux.ReduxAction
import redux.StartTrigger

class ConnectEffects(
    val connectMiddleware: BraceletStateStore,
    val actionDispatcher: ActionDispatcher
) : Middleware {

    // No in-state side effects are added; the scope is returned unchanged.
    override fun install(sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> {
        return sideEffectsScope
    }

    /**
     * Both flows are registered while the store is built, each under its own fixed string key.
     */
    override fun configure(flowMibeRioBuilder: ReducerBuilder<GlobalState, ReduxAction>) {
        flowMibeRioBuilder.defineState(
            function = BandConnectionCheckFunction(0),
            severity = StartTrigger.DEFAULT,
            key = "observeBandConnectionState",
            handler = BandScreenRenderFunction(0, this)
        )
        // Unlike the flow above, this one takes a case handler and has no start trigger.
        flowMibeRioBuilder.defineStateWithCases(
            function = ConditionSelector(0),
            key = "startConnectionToBand",
            cases = StateConditionHandler(this)
        )
    }

    class ConnectFlagEffect<T, InputState>(private val connectEffects: ConnectEffects) : EffectHandler {
        override suspend fun handle(p0: Any?, p1: Any?) {
            // The Boolean value and the current hardware state are saved together. Both casts
            // throw on other types.
            connectEffects.connectMiddleware.saveBraceletConsents(
                (p0 as Boolean),
                (p1 as GlobalState).hardwareState
            )
        }
    }

    class ConnectBandEffect<InputState>(private val connectEffects: ConnectEffects) : StateHandler {
        override suspend fun handle(p0: Any?) {
            connectEffects.actionDispatcher.dispatch(
                ConnectionAction.Connect(
                    4,
                    bandBleDevice = (p0 as GlobalState).hardwareState.bandDevice()
                        ?: throw IllegalArgumentException("Required value was null."),
                    payload = ReconnectStep,
                )
            )
        }
    }
}
