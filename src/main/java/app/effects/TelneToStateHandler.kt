/*
 * On ConsentDialogAction.DeclineConsentClicked, calls telneToMiddleware.loadCoachProfile; the call
 * takes no arguments, so neither action data nor state reaches it.
 */
package app.effects

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class TelneToStateHandler<InputState : GlobalState, A : TelneToAction>(
    val store: TelneToMibeRio
) : ReduceHandler<A, InputState, ReduxAction> {

    override suspend fun reduce(
        action: A,
        state: InputState
    ) {
        action as TelneToAction.ConsentDialogAction.DeclineConsentClicked
        state as GlobalState
        store.telneToMiddleware.loadCoachProfile()
    }
}
