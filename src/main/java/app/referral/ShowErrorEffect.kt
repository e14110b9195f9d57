/*
 * Handles the screen-viewed action by asking the middleware to render the referral program state
 * together with the user properties state, both read from the global state.
 */
package app.referral

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

class ShowErrorEffect(val store: ReferralProgramStore) :
    ReduceHandler<ReferralAction.ScreenViewed, GlobalState, ReduxAction> {

    override suspend fun reduce(action: ReferralAction.ScreenViewed, state: GlobalState) {
        store.middleware.renderState(
            loadState = state.userState.userPropertiesState,
            state = state.referralProgramState
        )
    }
}
