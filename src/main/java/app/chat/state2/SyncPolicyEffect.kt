/*
 * On SendStepsStats, fetches a steps activity history data point, but only once user properties
 * have loaded; in any other LoadState it does nothing.
 */
package app.chat.state2

import app.chat.factory.GlobalState
import app.factories6.FeatureAccessStateFactory
import app.miberio.dsl.ReduceHandler
import healthmetrics.StepsAction
import profilesync.LoadState

class SyncPolicyEffect<InputState : Any, S : Any, A : Any>(
    val services: StepTrackerFlowStore,
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        action as StepsAction.SendStepsStats
        state as GlobalState

        val userProperties = state.userState.userPropertiesState
        // The is check smart-casts userProperties to Loaded for the call, while feature access is
        // built from the whole global state by the factory.
        if (userProperties is LoadState.Loaded) {
            services.stepsActivityHistoryStatsMiddleware.fetchDataPoint(
                featureAccess = FeatureAccessStateFactory.create(state),
                userProperties = userProperties,
            )
        }
    }
}
