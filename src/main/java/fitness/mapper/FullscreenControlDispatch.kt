/*
 * Extension on FitnessExerciseViewStateMapper that dispatches EnterFullscreen through its
 * actionDispatcher.
 */
package fitness.mapper

import app.viewmodel.provider.PlayerAction

internal suspend fun FitnessExerciseViewStateMapper.fullscreenControlDispatch() {
    actionDispatcher.dispatch(PlayerAction.EnterFullscreen)
}
