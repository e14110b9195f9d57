/*
 * Wires the purchase simulator into the redux side-effect and reducer builders, and every handler
 * reaches the external layer through the shared miriLorMiddleware. install registers three side
 * effects on the given scope: one for SimulatorAction, one for UpdateSimulationScenarioResult and
 * one for ClearSimulatedPurchases. It then returns the same scope object it was given. configure
 * adds a state case whose predicate accepts every state, so configs are pushed again from any
 * GlobalState. Each handler casts its inputs, so it must only be registered for the action type it
 * expects.
 */
package app.simulator

import app.chat.factory.GlobalState
import app.miberio.dsl.InStateBuilderBlock
import app.miberio.dsl.ReducerBuilder
import app.miberio.dsl.StateHandler
import app.sideeffect.OnActionInStateSideEffectBuilder
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy
import redux.Middleware
import redux.ReduxAction

class SimulatorMiddleware(
    val miriLorMiddleware: MiriLorMiddleware
) : Middleware {
    override fun install(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>,
    ): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> {
        // Collects the values that all three registrations share, so they use the same state
        // check, coroutine scope, error classifier and execution policy.
        val args = object {
            val policy = ExecutionPolicy.CANCEL_PREVIOUS
            val isInState = sideEffectsScope.isInState
            val scope = sideEffectsScope.scope
            val errorClassifier = sideEffectsScope.errorClassifier
        }
        // Each entry pairs an action class with its handler. Every handler is built around this
        // middleware so that it can reach miriLorMiddleware.
        with(sideEffectsScope.actionList) {
            add(
                OnActionInStateSideEffectBuilder(
                    isInState = args.isInState,
                    actionClass = SimulatorAction::class,
                    executionPolicy = args.policy,
                    handler = SimulatorActionHandler(this@SimulatorMiddleware),
                    scope = args.scope,
                    errorClassifier = args.errorClassifier,
                )
            )

            add(
                OnActionInStateSideEffectBuilder(
                    isInState = args.isInState,
                    actionClass = SimulatorAction.UpdateSimulationScenarioResult::class,
                    executionPolicy = args.policy,
                    handler = UpdateScenarioResultHandler(this@SimulatorMiddleware),
                    scope = args.scope,
                    errorClassifier = args.errorClassifier,
                )
            )

            add(
                OnActionInStateSideEffectBuilder(
                    isInState = args.isInState,
                    actionClass = SimulatorAction.ClearSimulatedPurchases::class,
                    executionPolicy = args.policy,
                    handler = ClearSimulatedPurchasesHandler(this@SimulatorMiddleware),
                    scope = args.scope,
                    errorClassifier = args.errorClassifier,
                )
            )
        }
        return sideEffectsScope
    }

    override fun configure(flowMibeRioBuilder: ReducerBuilder<GlobalState, ReduxAction>) {
        // Whatever the base Middleware configure registers is kept before the simulator handler is
        // added.
        super.configure(flowMibeRioBuilder)
        // The case is named simulatorConfigsChanged and is guarded by AlwaysTruePredicate, which
        // never rejects a state. Its unordered handler sends miriLorState and billingState to
        // updateConfigs again.
        flowMibeRioBuilder.defineStateWithCases(AlwaysTruePredicate(), "simulatorConfigsChanged") {
            addUnordered(object : StateHandler<GlobalState> {
                override suspend fun handle(state: GlobalState) {
                    miriLorMiddleware.updateConfigs(
                        state.miriLorState,
                        state.billingState
                    )
                }
            })
        }
    }
}
