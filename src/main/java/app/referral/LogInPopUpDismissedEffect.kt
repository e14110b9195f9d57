/*
 * Handles a LogInPopUpDismissed action by calling the middleware's dismissLogInPopUp; neither the
 * action nor the state is read.
 */
package app.referral

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class LogInPopUpDismissedEffect<InputState, S, A>(val store: ReferralProgramStore) :
    ReduceHandler<InputState, S, A>
        where InputState : ReferralAction.LogInPopUpDismissed,
              S : GlobalState {

    override suspend fun reduce(action: InputState, state: S) {
        store.middleware.dismissLogInPopUp()
    }
}
