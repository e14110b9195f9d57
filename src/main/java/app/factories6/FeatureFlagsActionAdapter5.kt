/*
 * Handles ResetFeatureFlagOverrides by reloading local flags through the middleware's flags API.
 * Neither the action nor the state is read.
 */
package app.factories6

import app.chat.factory.GlobalState
import app.featureflags.FeatureFlagAction
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

class FeatureFlagsActionAdapter5(
    private val middleware: FeatureFlagsMiddleware,
) : ReduceHandler<FeatureFlagAction.ResetFeatureFlagOverrides, GlobalState, ReduxAction> {
    override suspend fun reduce(
        action: FeatureFlagAction.ResetFeatureFlagOverrides,
        state: GlobalState,
    ) {
        middleware.featureFlagsMiddleware.loadLocalFlags()
    }
}
