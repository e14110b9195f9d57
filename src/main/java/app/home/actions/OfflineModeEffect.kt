package app.home.actions

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction
import profilesync.LoadState

/**
 * Passes the user state to the content middleware when it is loaded.
 * Triggered by [HomeAction.CheckUserRestrictions].
 */
class OfflineModeEffect(
    val middleware: SolteBexMiddleware
) : ReduceHandler<HomeAction.CheckUserRestrictions, GlobalState, ReduxAction> {

    override suspend fun reduce(action: HomeAction.CheckUserRestrictions, state: GlobalState) {
        val loadState = state.userState.userPropertiesState
        // Any other load state is skipped without effect. The smart cast on the local val lets the
        // Loaded-only onContentLoaded call compile.
        if (loadState is LoadState.Loaded) {
            middleware.contentMiddleware.onContentLoaded(loadState)
        }
    }
}
