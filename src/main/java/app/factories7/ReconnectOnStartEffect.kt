/*
 * Turns a change in the feature flags state into ConnectionAction.ReconnectRequested. The flags
 * value, which may be null, is never read.
 */
package app.factories7

import app.chat.factory.GlobalState
import app.featureflags.FeatureFlagsState
import redux.ReduxAction
import app.miberio.dsl.ConditionalEffectHandler

class ReconnectOnStartEffect(
    private val feature: FitnessTrackerFeature
) : ConditionalEffectHandler<FeatureFlagsState, GlobalState> {
    override suspend fun handle(
        action: FeatureFlagsState?,
        globalState: GlobalState
    ) {
        feature.actionDispatcher.dispatch(ConnectionAction.ReconnectRequested)
    }
}
