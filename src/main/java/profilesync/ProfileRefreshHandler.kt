/*
 * Reduce step for LoadedUserProfile: when the global user properties state is LoadState.Loaded, it
 * hands that user to analytics to update agreement status, and otherwise it does nothing.
 */
package profilesync

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ProfileRefreshHandler<InputState, S, A>(
    private val handler: DatePickerProps,
) : ReduceHandler<InputState, S, A> {

    override suspend fun reduce(action: Any?, state: Any) {
        action as UserPropertiesEvent.LoadedUserProfile
        val globalState = state as GlobalState
        val loadedState = globalState.userState.userPropertiesState
        if (loadedState is LoadState.Loaded) {
            handler.userAnalytics.updateAgreementStatus(loadedState.user)
        }
    }
}
