/*
 * Internal handler for BraceletAction.BraceletSideEffects: it fetches records for the action's
 * recordId through the bracelet repository, along with the band state as it stands when the action
 * is handled.
 */
package app.effects2

import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler
import bracelet.analytics.BraceletAction

internal class FetchRecordEffect<InputState, S, A>(
    val repository: AppDependencies
) : ReduceHandler<BraceletAction.BraceletSideEffects, GlobalState, ReduxAction> {
    override suspend fun reduce(input: BraceletAction.BraceletSideEffects, state: GlobalState) {
        repository.braceletRepository.fetchRecords(input.recordId, state.bandState)
    }
}
