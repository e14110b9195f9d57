/*
 * Connects the offline workout index use cases to the redux store: each method runs one use case
 * and turns its Result into a WorkoutListAction sent through the ActionDispatcher. Loading
 * forwards the fetched index in Loaded, while adding and removing only dispatch Refresh on success
 * and pass no data. Every failure dispatches Error carrying the throwable, then logs it. The class
 * keeps no state between calls, so the methods may be called in any order.
 */
package app.offline.workouts

import usecase.Result
import logging.Logger2
import app.redux.ActionDispatcher
import app.trainings.index.GetSavedFitnessWorkoutsIndexUseCase
import app.trainings.index.RemoveFromOfflineIndexRequest
import app.trainings.index.RemoveWorkoutFromOfflineIndexUseCase
import app.trainings.index.SaveToOfflineIndexRequest
import app.trainings.index.SaveWorkoutToOfflineIndexUseCase
import app.workout.offline.OfflineWorkoutIndex
import app.workout.offline.WorkoutListAction

class SavedWorkoutsMetadataMiddlewareImpl(
    private val getSavedFitnessWorkoutsIndexUseCase: GetSavedFitnessWorkoutsIndexUseCase,
    private val saveWorkoutToOfflineIndexUseCase: SaveWorkoutToOfflineIndexUseCase,
    private val removeWorkoutFromOfflineIndexUseCase: RemoveWorkoutFromOfflineIndexUseCase,
    private val actionDispatcher: ActionDispatcher,
) : OfflineWorkoutIndex {
    override suspend fun loadOfflineWorkouts() {
        // The index from a successful call becomes the Loaded payload unchanged.
        when (val offlineVideosMetadataResult = getSavedFitnessWorkoutsIndexUseCase()) {
            is Result.Success ->
                actionDispatcher.dispatch(
                    WorkoutListAction.Loaded(offlineVideosMetadataResult.value)
                )
            is Result.Failure -> {
                // Error is dispatched before logging, so the store hears of the failure first.
                actionDispatcher.dispatch(
                    WorkoutListAction.Error(offlineVideosMetadataResult.throwable)
                )
                Logger2.e(offlineVideosMetadataResult.throwable, "Did not manage to get videos metadata")
            }
        }
    }

    /**
     * The workoutId is wrapped in a SaveToOfflineIndexRequest, and on success the store gets only
     * a Refresh signal, not the updated index.
     */
    override suspend fun addToOfflineIndex(workoutId: Int) {
        when (
            val result = saveWorkoutToOfflineIndexUseCase(
                SaveToOfflineIndexRequest(workoutId)
            )
        ) {
            is Result.Success -> actionDispatcher.dispatch(WorkoutListAction.Refresh)
            is Result.Failure -> {
                actionDispatcher.dispatch(WorkoutListAction.Error(result.throwable))
                Logger2.e(result.throwable, "Could not add workout to offline index")
            }
        }
    }

    /**
     * Mirrors addToOfflineIndex: success dispatches RefreshAction, failure dispatches
     * ErrorAction and then logs.
     */
    override suspend fun removeFromOfflineIndex(workoutId: Int) {
        when (
            val result = removeWorkoutFromOfflineIndexUseCase(
                RemoveFromOfflineIndexRequest(workoutId)
            )
        ) {
            is Result.Success -> actionDispatcher.dispatch(WorkoutListAction.Refresh)
            is Result.Failure -> {
                actionDispatcher.dispatch(WorkoutListAction.Error(result.throwable))
                Logger2.e(result.throwable, "Could not remove workout from offline index")
            }
        }
    }
}
