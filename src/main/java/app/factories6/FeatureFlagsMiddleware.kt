package app.factories6

import app.chat.factory.GlobalState
import app.chat.transform.ChannelVisibilityFilter
import app.chat.transform.MessageUserPredicate
import app.featureflags.FeatureFlagAction
import app.health.dao.StepsDataPointClearOrCheck
import app.logging4.MibeRioSpec
import app.miberio.dsl.InStateBuilderBlock
import app.miberio.dsl.ReducerBuilder
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy
import redux.Middleware
import redux.ReduxAction
import redux.StartTrigger

class FeatureFlagsMiddleware(
    val featureFlagsMiddleware: FeatureFlagsApi,
) : Middleware, MibeRioSpec {
    override fun configure(flowMibeRioBuilder: ReducerBuilder<GlobalState, ReduxAction>) {
        // Keeps the MibeRioSpec configuration before adding the start conditions below.
        super<MibeRioSpec>.configure(flowMibeRioBuilder)

        // Start condition named for loading local flags; its predicate receives this middleware.
        flowMibeRioBuilder.inStateWithCondition(
            ChannelVisibilityFilter(1),
            "loadLocalFeatureFlagsDataOnStart",
            StartTrigger.Default,
            MessageUserPredicate(1, this),
        )
        // Remote flags load once this condition holds, through FeatureFlagsStartAdapter2.
        flowMibeRioBuilder.inStateWithCondition(
            StepsDataPointClearOrCheck(1),
            "loadRemoteFeatureFlagsDataOnStart",
        ) {
            addUnordered(FeatureFlagsStartAdapter2(this@FeatureFlagsMiddleware))
        }
    }

    override fun install(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>,
    ): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> {
        // Every handler below shares this one policy, so changing it changes all flag actions.
        val executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS

        // Enable and disable each get two handlers: one persists the flag, the other sets or
        // clears the override.
        sideEffectsScope.onAction<FeatureFlagAction.EnableDebugFeatureAction>(executionPolicy, FeatureFlagsActionAdapter4(this))
        sideEffectsScope.onAction<FeatureFlagAction.DisableDebugFeatureAction>(executionPolicy, FeatureFlagsActionAdapter3(this))
        sideEffectsScope.onAction<FeatureFlagAction.EnableDebugFeatureAction>(executionPolicy, FeatureFlagsActionAdapter2(this))
        sideEffectsScope.onAction<FeatureFlagAction.DisableDebugFeatureAction>(executionPolicy, FeatureFlagsActionAdapter(this))
        // Reset is done by reloading local flags.
        sideEffectsScope.onAction<FeatureFlagAction.ResetFeatureFlagOverridesAction>(executionPolicy, FeatureFlagsActionAdapter5(this))

        return sideEffectsScope
    }
}
