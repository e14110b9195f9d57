package app.factories6

import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy
import redux.Middleware
import redux.ReduxAction
import app.miberio.dsl.InStateBuilderBlock
import app.miberio.dsl.ReducerBuilder
import app.singleton.DisableDebugKillSwitch
import app.singleton.EnableDebugKillSwitch
import app.singleton.ResetKillSwitchOverrides
import app.chat.factory.GlobalState

/**
 * Adds the debug kill-switch side effects and two reducer registrations. Each handler and callback
 * receives this feature, which holds the middleware.
 */
class SelmeLiaFeature(
    val selmeLiaMiddleware: KillSwitchApi
) : Middleware {

    // One side effect per debug kill-switch action; a new action cancels the one still running.
    override fun install(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>
    ): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> {
        // All three handlers share this one policy, so changing it changes every kill-switch
        // action.
        val policy = ExecutionPolicy.CANCEL_PREVIOUS
        sideEffectsScope.onAction<EnableDebugKillSwitch>(policy, FeatureFlagsStoreAdapter2(this))
        sideEffectsScope.onAction<DisableDebugKillSwitch>(policy, FeatureFlagsStoreAdapter(this))
        sideEffectsScope.onAction<ResetKillSwitchOverrides>(policy, FeatureFlagsStoreAdapter3(this))
        // The same scope comes back, now holding three more handlers.
        return sideEffectsScope
    }

    override fun configure(flowMibeRioBuilder: ReducerBuilder<GlobalState, ReduxAction>) {
        // The base registrations are made before the two below.
        super.configure(flowMibeRioBuilder)
        // Loading on start and invalidation are separate registrations, each under its own name
        // string.
        flowMibeRioBuilder.defineStateWithCases(FeatureFlagsPredicate(), "loadSelmeLiaOnStart") {
            addUnordered(FeatureFlagsSignalAdapter2(this@SelmeLiaFeature))
        }
        flowMibeRioBuilder.defineStateWithCases(IsLoadingStatePredicate(), "invalidateSelmeLia") {
            addUnordered(FeatureFlagsSignalAdapter(this@SelmeLiaFeature))
        }
    }

}
