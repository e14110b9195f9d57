/*
 * On a DalnoLorAction.InputSectionClicked input, forwards the clicked inputSection and its isOpen
 * flag to repository.middleware.inputSectionClicked, together with the current
 * dalnoLorOnboardingState.
 */
package com.jalvivo.obvibex.reduxcore.dalnolor

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

public class LoadSymptomsEffect<InputState, S, A>(
    public val repository: DalnoLorSideEffects,
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(inputState: InputState, state: S) {
        val action = inputState as DalnoLorAction.InputSectionClicked
        val globalState = state as GlobalState
        // The onboarding state is passed as it is, whichever DalnoLorOnboardingState variant it
        // holds.
        repository.middleware.inputSectionClicked(
            inputSection = action.inputSection,
            isOpen = action.isOpen,
            state = globalState.dalnoLorState.dalnoLorOnboardingState,
        )
    }
}
