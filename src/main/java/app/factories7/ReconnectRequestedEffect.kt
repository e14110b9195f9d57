/*
 * Answers ConnectionAction.ReconnectRequested by passing the current connection state and the
 * feature access built by FeatureAccessStateFactory to the repository's autoReconnect.
 */
package app.factories7

import app.chat.factory.GlobalState
import app.factories6.FeatureAccessStateFactory
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler

class ReconnectRequestedEffect(private val feature: FitnessTrackerFeature) :
    ReduceHandler<ConnectionAction.ReconnectRequested, GlobalState, ReduxAction> {
    override suspend fun reduce(action: ConnectionAction.ReconnectRequested, newState: GlobalState) {
        // Reads newState, the store state given to the handler. Its connection state is the one
        // ConnectionReducer left in place, since ReconnectRequested never changes state.
        val fitnessTrackerState = newState.fitnessTrackerState
        feature.middleware.autoReconnect(fitnessTrackerState.connectionState, FeatureAccessStateFactory.create(newState))
    }
}
