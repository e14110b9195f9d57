/*
 * Adds bracelet connection behaviour to the reducer DSL as a Middleware. install leaves the
 * in-state scope unchanged, and configure registers two flow states. The first is entered when
 * BandConnectionCheckFunction(0) holds, with StartTrigger as its included cases. It collects the
 * observeBraceletEnabled flow and stores each value as bracelet consents through
 * ConnectFlagEffect. The second uses StartConnectionToBandCondition and hands this instance to
 * StateConditionHandler. ConnectBandEffect dispatches a reconnect request built from the stored
 * band config.
 */
package app.effects2

import analytics.bracelet.BandAction2.ConnectionAction
import app.bracelet.BraceletStateStore
import app.band.state2.ConnectionStep
import app.chat.factory.GlobalState
import app.miberio.dsl.EffectHandler
import app.miberio.dsl.InStateBuilderBlock
import app.miberio.dsl.ReducerBuilder
import app.miberio.dsl.StateHandler
import app.redux.ActionDispatcher
import redux.Middleware
import redux.ReduxAction
import redux.StartTrigger

/**
 * Both properties are public vals, so the nested effect classes and StateConditionHandler, which
 * get this instance, can reach the store and the dispatcher.
 */
internal class ConnectEffects(
    val connectMiddleware: BraceletStateStore,
    val actionDispatcher: ActionDispatcher
) : Middleware {

    // No in-state side effects are added; the scope is returned unchanged.
    override fun install(sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> {
        return sideEffectsScope
    }

    override fun configure(flowMibeRioBuilder: ReducerBuilder<GlobalState, ReduxAction>) {
        // The check's result is cast to Boolean, so BandConnectionCheckFunction(0) must return a
        // non-null Boolean for every state or the cast throws.
        flowMibeRioBuilder.defineState(
            isInState = { BandConnectionCheckFunction(0).invoke(it) as Boolean },
            includeCases = StartTrigger,
            name = "observeBandConnectionState",
            // Kind 0 of BandScreenRenderFunction (merged with the challenge list, left out), inline.
            block = { addCollectEffect(connectMiddleware.observeBraceletEnabled(), ConnectFlagEffect<Boolean, GlobalState>(this@ConnectEffects)) }
        )
        // Unlike the first definition, this one passes no includeCases, and the whole
        // ConnectEffects instance is handed to StateConditionHandler.
        flowMibeRioBuilder.defineStateWithCases(
            isInState = StartConnectionToBandCondition(),
            name = "startConnectionToBand",
            block = StateConditionHandler(this)
        )
    }

    /**
     * Receives each value collected from observeBraceletEnabled and saves it together with
     * hardwareState. T and InputState are cast to Boolean and GlobalState, so registering it for
     * other types fails at runtime.
     */
    class ConnectFlagEffect<T, InputState>(private val connectEffects: ConnectEffects) : EffectHandler<T, InputState> {
        override suspend fun handle(enabled: T, state: InputState) {
            connectEffects.connectMiddleware.saveBraceletConsents(
                (enabled as Boolean),
                (state as GlobalState).hardwareState
            )
        }
    }

    /**
     * Dispatches ConnectionAction.Connect with ConnectionStep.ReconnectStep and the band config
     * stored in hardwareState. When bandConfig is null it throws IllegalArgumentException and
     * dispatches nothing, so it should only run once a band config exists.
     */
    class ConnectBandEffect<InputState>(private val connectEffects: ConnectEffects) : StateHandler<InputState> {
        override suspend fun handle(state: InputState) {
            connectEffects.actionDispatcher.dispatch(
                ConnectionAction.Connect(
                    bandBleDevice = (state as GlobalState).hardwareState.bandConfig
                        ?: throw IllegalArgumentException("Required value was null."),
                    braceletsFlowStrategy = ConnectionStep.ReconnectStep,
                )
            )
        }
    }
}
