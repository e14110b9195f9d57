/*
 * Extension on FitnessExerciseViewStateMapper that dispatches ExitFullscreen through its
 * actionDispatcher.
 */
package fitness.mapper

import app.viewmodel.provider.PlayerAction

internal suspend fun FitnessExerciseViewStateMapper.fullscreenControlShow() {
    actionDispatcher.dispatch(PlayerAction.ExitFullscreen)
}
