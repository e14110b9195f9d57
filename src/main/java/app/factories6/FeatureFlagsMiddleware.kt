/*
 * Connects the flags API to the store. Two state-conditioned handlers load flags: stored ones
 * while flags are Initial, and remote ones once user properties are Loaded. Five action handlers
 * turn debug-feature and reset actions into API calls. All of them reach the same API instance
 * through featureFlagsMiddleware.
 */
package app.factories6

import app.chat.factory.GlobalState
import app.featureflags.FeatureFlagAction
import app.featureflags.FeatureFlagsState
import app.miberio.dsl.InStateBuilderBlock
import app.miberio.dsl.ReducerBuilder
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy
import redux.Middleware
import redux.ReduxAction
import redux.StartTrigger
import profilesync.LoadState

class FeatureFlagsMiddleware(
    val featureFlagsMiddleware: FeatureFlagsApi,
) : Middleware {
    override fun configure(flowMibeRioBuilder: ReducerBuilder<GlobalState, ReduxAction>) {
        // Keeps the base configuration before adding the start conditions below.
        super.configure(flowMibeRioBuilder)

        // The condition holds only while flags are Initial, and the StartTrigger starts this
        // block, which loads stored flags.
        flowMibeRioBuilder.defineState(
            { it.featureFlagsState is FeatureFlagsState.Initial },
            "loadLocalFeatureFlagsDataOnStart",
            StartTrigger,
        ) {
            addUnordered(FeatureFlagsStartAdapter(this@FeatureFlagsMiddleware))
        }
        // Runs when user properties are Loaded and fetches remote flags.
        flowMibeRioBuilder.defineStateWithCases(
            { it.userState.userPropertiesState is LoadState.Loaded },
            "loadRemoteFeatureFlagsDataOnStart",
        ) {
            addUnordered(FeatureFlagsStartAdapter2(this@FeatureFlagsMiddleware))
        }
    }

    override fun install(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>,
    ): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> {
        val executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS

        // Each debug action gets two handlers. Enabling saves the local flag and sets an override,
        // and disabling saves it and clears the override. All five handlers share the same
        // execution policy.
        sideEffectsScope.onAction<FeatureFlagAction.EnableDebugFeature>(executionPolicy, FeatureFlagsActionAdapter4(this))
        sideEffectsScope.onAction<FeatureFlagAction.DisableDebugFeature>(executionPolicy, FeatureFlagsActionAdapter3(this))
        sideEffectsScope.onAction<FeatureFlagAction.EnableDebugFeature>(executionPolicy, FeatureFlagsActionAdapter2(this))
        sideEffectsScope.onAction<FeatureFlagAction.DisableDebugFeature>(executionPolicy, FeatureFlagsActionAdapter(this))
        sideEffectsScope.onAction<FeatureFlagAction.ResetFeatureFlagOverrides>(executionPolicy, FeatureFlagsActionAdapter5(this))

        return sideEffectsScope
    }
}
