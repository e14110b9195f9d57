/*
 * Models the load of NorteTix program progress as Initial, Loading, Loaded with progress entries
 * and session state, or Error holding the failure.
 */
package braratix

import app.program.model.ProgramWorkoutProgressEntry

sealed class ProgramProgressState {
    data object Initial : ProgramProgressState()
    data object Loading : ProgramProgressState()
    /**
     * The effects act on progress only in this state and read its sessionState.
     */
    data class Loaded(
        val progress: Set<ProgramWorkoutProgressEntry>,
        val sessionState: SessionState2,
        val newWorkoutCompleted: Boolean,
    ) : ProgramProgressState()

    data class Error(val throwable: Throwable) : ProgramProgressState()
}
