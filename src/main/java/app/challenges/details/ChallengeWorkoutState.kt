/*
 * Models a challenge workout as loading, failed or loaded.
 */
package app.challenges.details

import actions.ActionFlow
import app.workout.model.EquipmentItem
import com.jalvivo.obvibex.domain.core.error.ErrorType
import java.time.Duration

sealed interface ChallengeWorkoutState {
    /**
     * Has no data, so every loading value is the same object and equal to itself.
     */
    data object Loading : ChallengeWorkoutState

    /**
     * Carries the error together with actions for retrying the load and reporting that the error
     * screen was shown.
     */
    data class Failed(
        val error: ErrorType,
        val reload: ActionFlow<suspend () -> Unit>,
        val errorScreenViewed: ActionFlow<suspend (String) -> Unit>
    ) : ChallengeWorkoutState

    /**
     * Holds the workout's display data and the action that opens it.
     */
    data class Loaded(
        val name: String,
        val duration: Duration,
        val equipment: List<EquipmentItem>,
        val imageUrl: String,
        val openWorkoutClick: ActionFlow<suspend () -> Unit>
    ) : ChallengeWorkoutState
}
