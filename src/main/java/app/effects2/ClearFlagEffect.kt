/*
 * Handles UserAction.Flags.Clear by asking the flags repository to clear flags for the band state
 * read from the global state at handling time.
 */
package app.effects2

import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler
import bracelet.analytics.UserAction

class ClearFlagEffect<InputState, S, A>(
    val repository: AppDependencies
) : ReduceHandler<UserAction.Flags.Clear, GlobalState, ReduxAction> {
    override suspend fun reduce(input: UserAction.Flags.Clear, state: GlobalState) {
        repository.flagsRepository.clearFlags(state.bandState)
    }
}
