/*
 * Handles a LogInClicked action by calling the middleware's logIn; neither the action nor the
 * state is read.
 */
package app.referral

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class LogInClickedEffect<InputState, S, A>(val store: ReferralProgramStore) :
    ReduceHandler<InputState, S, A>
        where InputState : ReferralAction.LogInClicked,
              S : GlobalState {

    override suspend fun reduce(action: InputState, state: S) {
        store.middleware.logIn()
    }
}
