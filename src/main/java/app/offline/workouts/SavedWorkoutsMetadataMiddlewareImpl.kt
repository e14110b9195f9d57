package app.offline.workouts

import app.usecase.Result
import logging.Logger2
import app.redux.ActionDispatcher
import app.trainings.index.GetSavedWorkoutsIndexUseCase
import app.trainings.index.RemoveFromOfflineIndexRequest
import app.trainings.index.RemoveWorkoutFromOfflineIndexUseCase
import app.trainings.index.SaveToOfflineIndexRequest
import app.trainings.index.SaveWorkoutToOfflineIndexUseCase
import app.workout.offline.OfflineWorkoutIndex
import app.workout.offline.WorkoutListAction

/**
 * Maps each index use-case result to a WorkoutListAction, so callers learn outcomes only through
 * dispatched actions.
 */
class SavedWorkoutsMetadataMiddlewareImpl(
    private val getSavedFitnessWorkoutsIndexUseCase: GetSavedWorkoutsIndexUseCase,
    private val saveWorkoutToOfflineIndexUseCase: SaveWorkoutToOfflineIndexUseCase,
    private val removeWorkoutFromOfflineIndexUseCase: RemoveWorkoutFromOfflineIndexUseCase,
    private val actionDispatcher: ActionDispatcher,
) : OfflineWorkoutIndex {
    override suspend fun fetchDownloadedWorkoutsMetadata() {
        // A Success value goes to LoadedAction as is; no filtering happens here.
        when (val offlineVideosMetadataResult = getSavedFitnessWorkoutsIndexUseCase()) {
            is Result.Success ->
                actionDispatcher.dispatch(
                    WorkoutListAction.LoadedAction(offlineVideosMetadataResult.value)
                )
            is Result.Failure2 -> {
                // A Failure2 result is not rethrown; it only becomes an ErrorAction plus a log
                // entry.
                actionDispatcher.dispatch(
                    WorkoutListAction.ErrorAction(offlineVideosMetadataResult.throwable)
                )
                Logger2.e(offlineVideosMetadataResult.throwable, "Did not manage to get videos metadata")
            }
        }
    }

    override suspend fun addWorkoutToOfflineIndex(workoutId: Int) {
        // The success value is unused; RefreshAction is dispatched rather than an updated list.
        when (
            val result = saveWorkoutToOfflineIndexUseCase(
                SaveToOfflineIndexRequest.of(workoutId)
            )
        ) {
            is Result.Success -> actionDispatcher.dispatch(WorkoutListAction.RefreshAction)
            is Result.Failure2 -> {
                actionDispatcher.dispatch(WorkoutListAction.ErrorAction(result.throwable))
                Logger2.e(result.throwable, "Could not add workout to offline index")
            }
        }
    }

    /**
     * Mirrors addWorkoutToOfflineIndex: success dispatches RefreshAction, failure dispatches
     * ErrorAction and then logs.
     */
    override suspend fun removeWorkoutFromOfflineIndex(workoutId: Int) {
        when (
            val result = removeWorkoutFromOfflineIndexUseCase(
                RemoveFromOfflineIndexRequest.of(workoutId)
            )
        ) {
            is Result.Success -> actionDispatcher.dispatch(WorkoutListAction.RefreshAction)
            is Result.Failure2 -> {
                actionDispatcher.dispatch(WorkoutListAction.ErrorAction(result.throwable))
                Logger2.e(result.throwable, "Could not remove workout from offline index")
            }
        }
    }
}
