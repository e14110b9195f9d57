package app.factories6

import app.chat.factory.GlobalState
import app.featureflags.FeatureFlagAction
import app.miberio.dsl.ReduceHandler

class FeatureFlagsActionAdapter2(
    private val middleware: FeatureFlagsMiddleware,
) : ReduceHandler<GlobalState, GlobalState, FeatureFlagAction.EnableDebugFeatureAction> {
    override suspend fun reduce(
        action: FeatureFlagAction.EnableDebugFeatureAction,
        state: GlobalState,
    ) {
        // Enabling sets a local override through the API; the handler returns no new state.
        middleware.featureFlagsMiddleware.setLocalOverride(action.feature)
    }
}
