/*
 * Pure reducer for the screen's ProgramState, driven by CurrentStageAction. Load and Loaded
 * replace the whole state, three change actions each update one field of a Loaded state, and
 * ErrorOccurred switches to Error.
 */
package braratix

import quavivo.NorteTixAction as ProgramScreenAction

internal object NorteTixReducer : (ProgramState, ProgramScreenAction.CurrentStageAction) -> ProgramState {
    /**
     * Field updates only apply to a Loaded state: from Idle, Loading or Error the state comes back
     * unchanged, as it does for any other action. Loaded always resets the feedback to null, so
     * feedback set by CurrentStageFeedbackClicked lasts only until the next Loaded.
     */
    @JvmStatic
    fun reduce(
        state: ProgramState,
        action: ProgramScreenAction.CurrentStageAction,
    ): ProgramState = when (action) {
        is ProgramScreenAction.CurrentStageAction.Load -> ProgramState.Loading
        is ProgramScreenAction.CurrentStageAction.Loaded -> ProgramState.Loaded(
            currentProgramDayItem = action.currentProgramDayItem,
            selectedProgramDayItem = action.selectedProgramDayItem,
            programIntensityFeedback = null,
        )
        is ProgramScreenAction.CurrentStageAction.CurrentProgramDayItemChanged -> (state as? ProgramState.Loaded)?.copy(
            currentProgramDayItem = action.currentProgramDayItem,
        ) ?: state
        is ProgramScreenAction.CurrentStageAction.ProgramDayItemSelected -> (state as? ProgramState.Loaded)?.copy(
            selectedProgramDayItem = action.selectedDayItem,
        ) ?: state
        is ProgramScreenAction.CurrentStageAction.CurrentStageFeedbackClicked -> (state as? ProgramState.Loaded)?.copy(
            programIntensityFeedback = action.feedback,
        ) ?: state
        is ProgramScreenAction.CurrentStageAction.ErrorOccurred -> ProgramState.Error(action.error)
        else -> state
    }

    override fun invoke(
        state: ProgramState,
        action: ProgramScreenAction.CurrentStageAction,
    ): ProgramState = reduce(state, action)
}
