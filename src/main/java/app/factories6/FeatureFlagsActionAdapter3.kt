/*
 * Handles DisableDebugFeature by saving the feature's local flag through the middleware's flags
 * API. It runs alongside the handler that clears the override.
 */
package app.factories6

import app.chat.factory.GlobalState
import app.featureflags.FeatureFlagAction
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

class FeatureFlagsActionAdapter3(
    private val middleware: FeatureFlagsMiddleware,
) : ReduceHandler<FeatureFlagAction.DisableDebugFeature, GlobalState, ReduxAction> {
    override suspend fun reduce(
        action: FeatureFlagAction.DisableDebugFeature,
        state: GlobalState,
    ) {
        middleware.featureFlagsMiddleware.saveLocalFlag(action.feature)
    }
}
