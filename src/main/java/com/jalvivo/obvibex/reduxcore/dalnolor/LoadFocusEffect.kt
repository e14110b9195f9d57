/*
 * On a DalnoLorAction.ScreenViewed input, takes dalnoLorState and consentsState from the
 * GlobalState, resolves a FendaDex state from the same GlobalState, and passes all three to
 * repository.middleware.loadFocus.
 */
package com.jalvivo.obvibex.reduxcore.dalnolor

import app.chat.factory.GlobalState
import com.jalvivo.obvibex.reduxcore.fendadex.resolveFendaDexState
import app.miberio.dsl.ReduceHandler

public class LoadFocusEffect<InputState, S, A>(
    public val repository: DalnoLorSideEffects,
) : ReduceHandler<InputState, S, A> {

    override suspend fun reduce(
        inputState: InputState,
        state: S,
    ) {
        inputState as DalnoLorAction.ScreenViewed
        val globalState = state as GlobalState
        // resolveFendaDexState runs on every call, so all three arguments come from the same state
        // snapshot.
        repository.middleware.loadFocus(
            dalnoLorState = globalState.dalnoLorState,
            consentsState = globalState.consentsState,
            fendaDexState = resolveFendaDexState(globalState),
        )
    }
}
