package app.factories6

import app.chat.factory.GlobalState
import app.featureflags.FeatureFlagAction
import app.miberio.dsl.ReduceHandler

class FeatureFlagsActionAdapter4(
    private val middleware: FeatureFlagsMiddleware,
) : ReduceHandler<GlobalState, GlobalState, FeatureFlagAction.EnableDebugFeatureAction> {
    override suspend fun reduce(
        action: FeatureFlagAction.EnableDebugFeatureAction,
        state: GlobalState,
    ) {
        // The enable action persists the flag through saveLocalFlag; another handler sets the
        // override.
        middleware.featureFlagsMiddleware.saveLocalFlag(action.feature)
    }
}
