/*
 * Handles DisableDebugFeature by clearing that feature's override through the middleware's flags
 * API. This is one of two handlers the middleware installs for this action.
 */
package app.factories6

import app.chat.factory.GlobalState
import app.featureflags.FeatureFlagAction
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

class FeatureFlagsActionAdapter(
    private val middleware: FeatureFlagsMiddleware,
) : ReduceHandler<FeatureFlagAction.DisableDebugFeature, GlobalState, ReduxAction> {
    override suspend fun reduce(
        action: FeatureFlagAction.DisableDebugFeature,
        state: GlobalState,
    ) {
        middleware.featureFlagsMiddleware.clearOverride(action.feature)
    }
}
