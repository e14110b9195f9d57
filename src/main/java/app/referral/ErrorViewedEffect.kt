/*
 * Reports a viewed error by passing the action's error type to the middleware's trackErrorViewed;
 * the global state is not read.
 */
package app.referral

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class ErrorViewedEffect<InputState, S, A>(val store: ReferralProgramStore) :
    ReduceHandler<InputState, S, A>
        where InputState : ReferralAction.ErrorViewed,
              S : GlobalState {

    override suspend fun reduce(action: InputState, state: S) {
        store.middleware.trackErrorViewed(
            type = action.type
        )
    }
}
