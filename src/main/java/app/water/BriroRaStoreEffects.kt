package app.water

import app.chat.factory.GlobalState
import app.miberio.dsl.InStateBuilderBlock
import app.miberio.dsl.ReducerBuilder
import app.sideeffect.OnActionInStateSideEffectBuilder
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy
import redux.Middleware
import redux.ReduxAction

/**
 * Wires the water tracker into the store: one conditional startup load, plus one side effect for
 * each action except BriroRaDataLoaded.
 */
class BriroRaStoreEffects(val middleware: BriroRaMiddleware) :
    Middleware {

    override fun configure(flowMibeRioBuilder: ReducerBuilder<GlobalState, ReduxAction>) {
        // While the condition lambda holds, the block registers LoadBriroRaDataEffect. The
        // string names this rule.
        flowMibeRioBuilder.inStateWithCondition(
            BriroRaUiLambda(0),
            "loadBriroRaDataOnStartup",
            BriroRaSideEffectLambda(0, this),
        )
    }

    override fun install(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>,
    ): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> {
        // All six effects share this one ExecutionPolicy, so changing it here changes it for every
        // action.
        val policy = ExecutionPolicy.CANCEL_PREVIOUS
        with(sideEffectsScope) {
            // Keep each action class in step with its effect's type argument, because nothing here
            // checks that they agree.
            actionList.add(
                OnActionInStateSideEffectBuilder(
                    isInState,
                    BriroRaAction.Initialize::class,
                    policy,
                    InitializeEffect<GlobalState, GlobalState, BriroRaAction.Initialize>(this@BriroRaStoreEffects),
                    getState,
                    dispatch,
                )
            )
            actionList.add(
                OnActionInStateSideEffectBuilder(
                    isInState,
                    BriroRaAction.Refresh::class,
                    policy,
                    RefreshEffect<GlobalState, GlobalState, BriroRaAction.Refresh>(this@BriroRaStoreEffects),
                    getState,
                    dispatch,
                )
            )
            actionList.add(
                OnActionInStateSideEffectBuilder(
                    isInState,
                    BriroRaAction.Dismiss::class,
                    policy,
                    DismissEffect<GlobalState, GlobalState, BriroRaAction.Dismiss>(this@BriroRaStoreEffects),
                    getState,
                    dispatch,
                )
            )
            actionList.add(
                OnActionInStateSideEffectBuilder(
                    isInState,
                    BriroRaAction.AddWater::class,
                    policy,
                    AddWaterEffect<GlobalState, GlobalState, BriroRaAction.AddWater>(this@BriroRaStoreEffects),
                    getState,
                    dispatch,
                )
            )
            actionList.add(
                OnActionInStateSideEffectBuilder(
                    isInState,
                    BriroRaAction.SwitchToMetric::class,
                    policy,
                    SwitchToMetricEffect<GlobalState, GlobalState, BriroRaAction.SwitchToMetric>(this@BriroRaStoreEffects),
                    getState,
                    dispatch,
                )
            )
            actionList.add(
                OnActionInStateSideEffectBuilder(
                    isInState,
                    BriroRaAction.SwitchToImperial::class,
                    policy,
                    SwitchToImperialEffect<GlobalState, GlobalState, BriroRaAction.SwitchToImperial>(this@BriroRaStoreEffects),
                    getState,
                    dispatch,
                )
            )
        }

        // Returns the same scope it was given, with six entries appended to its actionList.
        return sideEffectsScope
    }
}
