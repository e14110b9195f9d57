package app.factories6

import app.chat.factory.GlobalState
import app.featureflags.FeatureFlagAction
import app.miberio.dsl.ReduceHandler

class FeatureFlagsActionAdapter5(
    private val middleware: FeatureFlagsMiddleware,
) : ReduceHandler<GlobalState, GlobalState, FeatureFlagAction.ResetFeatureFlagOverridesAction> {
    override suspend fun reduce(
        action: FeatureFlagAction.ResetFeatureFlagOverridesAction,
        state: GlobalState,
    ) {
        // The reset action carries no feature; it is handled by reloading local flags.
        middleware.featureFlagsMiddleware.loadLocalFlags()
    }
}
