package app.effects2

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import bracelet.analytics.UserAction

/**
 * Clears flags for the current band state. The Clear action supplies no arguments.
 */
class ClearFlagEffect<InputState, S, A>(
    val repository: AppDependencies
) : ReduceHandler<UserAction.Flags.Clear, GlobalState> {
    override suspend fun reduce(input: UserAction.Flags.Clear, state: GlobalState) {
        repository.flagsRepository.clearFlags(state.bandState)
    }
}
