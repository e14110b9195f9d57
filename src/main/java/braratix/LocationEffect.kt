package braratix

import redux.ReduxAction
import quavivo.NorteTixAction as ProgramScreenAction
import app.chat.factory.GlobalState as ProgramScreenState
import app.chat.effects.getUnreadMessagesCount
import app.miberio.dsl.ReduceHandler
import profilesync.LoadState

internal class LocationEffect(
    private val owner: NorteTixStoreConfig,
) : ReduceHandler<ProgramScreenAction.OpenIntercomChat, ProgramScreenState, ReduxAction> {

    override suspend fun reduce(action: ProgramScreenAction.OpenIntercomChat, state: ProgramScreenState) {
        // An action that arrives before the profile is loaded is ignored.
        if (state.userState.userPropertiesState is LoadState.Loaded) {
            // Evaluated for its side effects only; the result is not used
            state.chatState.getUnreadMessagesCount()
            owner.norteTixMiscMiddleware.onLoad()
        }
    }
}
