/*
 * Handles UserAction.Profile.Refresh by calling the profile repository's refresh; nothing from the
 * action or the state is passed, so every refresh request looks the same.
 */
package app.effects2

import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler
import bracelet.analytics.UserAction

class ProfileEffect<InputState, S, A>(
    val repository: AppDependencies
) : ReduceHandler<UserAction.Profile.Refresh, GlobalState, ReduxAction> {
    override suspend fun reduce(input: UserAction.Profile.Refresh, state: GlobalState) {
        repository.profileRepository.refresh()
    }
}
