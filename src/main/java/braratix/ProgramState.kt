/*
 * Screen state for the current program stage: idle, loading, loaded with the current and selected
 * day items plus optional feedback, or an error holding its throwable.
 */
package braratix

import com.jalvivo.obvibex.reduxcore.nortetix.ProgramIntensityFeedback

sealed interface ProgramState {
    data object Idle : ProgramState
    data object Loading : ProgramState
    data class Loaded(
        val currentProgramDayItem: ProgramStageAction,
        val selectedProgramDayItem: ProgramStageAction,
        val programIntensityFeedback: ProgramIntensityFeedback?,
    ) : ProgramState

    data class Error(val throwable: Throwable) : ProgramState
}
