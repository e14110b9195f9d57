/*
 * Pure reducer for load actions on program content: loading keeps any loaded program as
 * previousProgram, a result becomes Loaded or NoProgram, and an error replaces the state.
 */
package braratix

import quavivo.NorteTixAction as ProgramScreenAction

object NorteTixReducer2 {
    fun reduce(state: NorteTixState, action: ProgramScreenAction.LoadAction): NorteTixState {
        return when (action) {
            is ProgramScreenAction.LoadAction.Load,
            is ProgramScreenAction.LoadAction.SetLoading -> {
                // A state that is already Loading is returned unchanged, so repeated Load or
                // SetLoading keeps its previousProgram. Initial, NoProgram and Error each start a
                // Loading with none.
                when (state) {
                    is NorteTixState.Loading -> state
                    is NorteTixState.Loaded -> NorteTixState.Loading(state.programEntry)
                    else -> NorteTixState.Loading(previousProgram = null)
                }
            }

            is ProgramScreenAction.LoadAction.Loaded -> {
                action.programEntry?.let(NorteTixState::Loaded)
                    ?: NorteTixState.NoProgram
            }

            is ProgramScreenAction.LoadAction.Reload -> state
            is ProgramScreenAction.LoadAction.ErrorOccurred -> {
                NorteTixState.Error(action.error)
            }
        }
    }
}
