/*
 * Handles UserAction.Flags.ClearAll by passing the action's key to the flags repository's clearAll
 * and awaiting it inside the suspending reduce.
 */
package app.effects2

import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler
import bracelet.analytics.UserAction

class ClearCacheEffect<InputState, S, A>(
    val repository: AppDependencies
) : ReduceHandler<UserAction.Flags.ClearAll, GlobalState, ReduxAction> {
    override suspend fun reduce(input: UserAction.Flags.ClearAll, state: GlobalState) {
        repository.flagsRepository.clearAll(input.key)
    }
}
