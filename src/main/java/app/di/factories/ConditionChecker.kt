/*
 * Boolean selectors over GlobalState. Selector 0 is true when fitness permissions are initialized
 * and their banners are visible. Any other selector is true when a fitness workout is ongoing and
 * WorkoutStates.isPlayingLongVideo reports it.
 */
package app.di.factories

import app.chat.factory.GlobalState
import app.dagger.factories.WorkoutState
import app.dagger.factories.WorkoutStates
import fitness.permissions.FitnessPermissionsUiState

public class ConditionChecker(@JvmField public val selector: Int) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        val state = o as GlobalState
        return when (selector) {
            0 -> {
                val permissions = state.healthMetricsState.fitnessPermissions
                permissions is FitnessPermissionsUiState.Prepared.Initialized && permissions.permissionsState.banners.visible
            }
            else -> {
                val workoutState = state.activeWorkoutState
                workoutState is WorkoutState.Ongoing.FitnessOngoing && WorkoutStates.isPlayingLongVideo(workoutState)
            }
        }
    }
}
