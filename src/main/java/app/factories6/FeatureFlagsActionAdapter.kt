package app.factories6

import app.chat.factory.GlobalState
import app.featureflags.FeatureFlagAction
import app.miberio.dsl.ReduceHandler

class FeatureFlagsActionAdapter(
    private val middleware: FeatureFlagsMiddleware,
) : ReduceHandler<GlobalState, GlobalState, FeatureFlagAction.DisableDebugFeatureAction> {
    override suspend fun reduce(
        action: FeatureFlagAction.DisableDebugFeatureAction,
        state: GlobalState,
    ) {
        // The handler returns nothing; disabling works only through clearOverride on the API.
        middleware.featureFlagsMiddleware.clearOverride(action.feature)
    }
}
