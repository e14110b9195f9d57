/*
 * Reduce handler that, on StartExploringClicked, processes an activity record built from three
 * slices of GlobalState.
 */
package app.effects2

import redux.ReduxAction
import analytics.bracelet.BraceletsScreenAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.factories6.toFeatureAccessState

internal class StartEffect<InputState, S, A>(
    val owner: BraceletSideEffects
) : ReduceHandler<BraceletsScreenAction.StartExploringClicked, GlobalState, ReduxAction> {
    override suspend fun reduce(action: BraceletsScreenAction.StartExploringClicked, state: GlobalState) {
        // toFeatureAccessState derives the access state from the whole GlobalState at call time;
        // no field of the action is read.
        owner.braceletsMiddleware.processActivityRecord(state.braceletsState, state.toFeatureAccessState(), state.userState.userPropertiesState)
    }
}
