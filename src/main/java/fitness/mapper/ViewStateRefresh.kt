/*
 * Extension on FitnessExerciseViewStateMapper that only dispatches VideoOverlayViewed through its
 * actionDispatcher.
 */
package fitness.mapper

import app.viewmodel.provider.PlayerAction

internal suspend fun FitnessExerciseViewStateMapper.viewStateRefresh() {
    actionDispatcher.dispatch(PlayerAction.VideoOverlayViewed)
}
