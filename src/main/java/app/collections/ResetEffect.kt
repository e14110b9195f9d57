/*
 * Handles ResetStatisticsAction by resetting the trainings statistics middleware; the cast throws
 * ClassCastException for any other action type, so registration must match.
 */
package app.collections

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import trainingsstatistics.ResetStatisticsAction

internal class ResetEffect<InputState, S, A>(val store: FeatureComponents) :
    ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        val resetAction = action as ResetStatisticsAction
        val globalState = state as GlobalState
        store.trainingsStatisticsMiddleware.reset()
    }
}
