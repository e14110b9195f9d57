package app.water

import app.chat.factory.GlobalState
import app.miberio.dsl.InStateBuilderBlock
import app.miberio.dsl.ReducerBuilder
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy
import profilesync.LoadState
import redux.Middleware
import redux.ReduxAction

/**
 * Wires the water tracker into the store: one conditional startup load, plus one side effect for
 * each action except BriroRaDataLoaded.
 */
class BriroRaStoreEffects(val middleware: BriroRaMiddleware) :
    Middleware {

    override fun configure(flowMibeRioBuilder: ReducerBuilder<GlobalState, ReduxAction>) {
        // While the tracker is Initial and a user who passed onboarding has loaded, the block
        // registers LoadBriroRaDataEffect. The string names this rule.
        flowMibeRioBuilder.defineStateWithCases(
            { state ->
                val userState = state.userState.userPropertiesState
                state.briroRaState is BriroRaState.Initial &&
                    userState is LoadState.Loaded &&
                    userState.user.isOnboardingPassed
            },
            "loadBriroRaDataOnStartup",
        ) {
            addUnordered(LoadBriroRaDataEffect<GlobalState>(this@BriroRaStoreEffects))
        }
    }

    override fun install(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>,
    ): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> {
        // All six effects share this one ExecutionPolicy, so changing it here changes it for every
        // action.
        val policy = ExecutionPolicy.CANCEL_PREVIOUS
        with(sideEffectsScope) {
            onAction<BriroRaAction.Initialize>(policy, InitializeEffect(this@BriroRaStoreEffects))
            onAction<BriroRaAction.Refresh>(policy, RefreshEffect(this@BriroRaStoreEffects))
            onAction<BriroRaAction.Dismiss>(policy, DismissEffect(this@BriroRaStoreEffects))
            onAction<BriroRaAction.AddWater>(policy, AddWaterEffect(this@BriroRaStoreEffects))
            onAction<BriroRaAction.SwitchToMetric>(policy, SwitchToMetricEffect(this@BriroRaStoreEffects))
            onAction<BriroRaAction.SwitchToImperial>(policy, SwitchToImperialEffect(this@BriroRaStoreEffects))
        }

        // Returns the same scope it was given, with six entries appended to its actionList.
        return sideEffectsScope
    }
}
