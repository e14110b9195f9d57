/*
 * Handles EnableDebugFeature by saving the feature's local flag through the middleware's flags
 * API. It runs alongside the handler that sets the override.
 */
package app.factories6

import app.chat.factory.GlobalState
import app.featureflags.FeatureFlagAction
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

class FeatureFlagsActionAdapter4(
    private val middleware: FeatureFlagsMiddleware,
) : ReduceHandler<FeatureFlagAction.EnableDebugFeature, GlobalState, ReduxAction> {
    override suspend fun reduce(
        action: FeatureFlagAction.EnableDebugFeature,
        state: GlobalState,
    ) {
        middleware.featureFlagsMiddleware.saveLocalFlag(action.feature)
    }
}
