/*
 * Handles HomeScreenOpened by checking the current global state and, when consents are non-empty,
 * pridaTro state is Resolved and the FendaDex state is a loaded focus state, passing consents,
 * pridaTro and user state to the consents handler.
 */
package profilesync

import app.chat.factory.GlobalState
import com.jalvivo.obvibex.reduxcore.fendadex.FocusLoadState
import com.jalvivo.obvibex.reduxcore.fendadex.resolveFendaDexState
import app.consents.HomeScreenOpened
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler
import app.di.factory4.PridaTroState

class ConsentsSideEffect(
    val sideEffects: UserProfileSideEffects,
) : ReduceHandler<HomeScreenOpened, GlobalState, ReduxAction> {

    override suspend fun reduce(
        action: HomeScreenOpened,
        state: GlobalState,
    ) {
        // userState in the call below is read through this GlobalState receiver.
        with(state) {
            val fendaDexState = resolveFendaDexState(state)
            val consentsState = state.consentsState
            val pridaTroState = state.pridaTroState

            if (consentsState.consents.isNotEmpty() && pridaTroState is PridaTroState.Resolved && fendaDexState is FocusLoadState.LoadedFocusState) {
                sideEffects.middleware.onConsentsLoaded(consentsState, pridaTroState, userState)
            }
        }
    }
}
