/*
 * Handles EnableDebugFeature by setting a local override for the feature through the middleware's
 * flags API. The middleware pairs this with a save handler.
 */
package app.factories6

import app.chat.factory.GlobalState
import app.featureflags.FeatureFlagAction
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

class FeatureFlagsActionAdapter2(
    private val middleware: FeatureFlagsMiddleware,
) : ReduceHandler<FeatureFlagAction.EnableDebugFeature, GlobalState, ReduxAction> {
    override suspend fun reduce(
        action: FeatureFlagAction.EnableDebugFeature,
        state: GlobalState,
    ) {
        middleware.featureFlagsMiddleware.setLocalOverride(action.feature)
    }
}
