/*
 * Error callback that ignores the error type and launches the failed workout state's reload action
 * in the given scope.
 */
package challenge.ui

import app.challenges.details.ChallengeWorkoutState
import com.jalvivo.obvibex.domain.core.error.ErrorType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ErrorReporter(
    private val scope: CoroutineScope,
    private val workoutState: ChallengeWorkoutState
) : (ErrorType) -> Unit {
    override fun invoke(errorType: ErrorType) {
        scope.launch {
            (workoutState as ChallengeWorkoutState.Failed).reload.action()
        }
    }
}
