/*
 * Handles BraceletAction.Reset by calling reset on the bracelet repository; the call takes no
 * arguments, so neither the action nor the state affects it.
 */
package app.effects2

import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler
import bracelet.analytics.BraceletAction

class ResetHealthDataEffect<InputState, S, A>(
    val repository: AppDependencies
) : ReduceHandler<BraceletAction.Reset, GlobalState, ReduxAction> {
    override suspend fun reduce(input: BraceletAction.Reset, state: GlobalState) {
        repository.braceletRepository.reset()
    }
}
