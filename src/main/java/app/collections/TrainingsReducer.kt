/*
 * Reduces the trainings slice by routing each view event, by its type, to the sub-reducer that
 * owns one field. It copies the state with only that field replaced. A ClearTrainings event
 * rebuilds the slice with default values, and an event that matches no branch returns the state
 * unchanged. Branches are tried in order, so an event that matches more than one type reaches only
 * the first.
 */
package app.collections

import activityhistory.ActivityHistoryReducer
import app.inject.factory2.TrainingSoundReducer
import app.workout.offline.WorkoutListAction
import app.workout.offline.WorkoutListReducer
import app.workout.recommendation.WorkoutRecommendationReducer
import collection.reducer.CollectionReducer
import program.workout.state.ProgramStateReducer
import workoutmusic.WorkoutMusicReducer

/**
 * Implements a function type, so it is called directly as reducer(state, event).
 */
class TrainingsReducer(
    private val collectionReducer: CollectionReducer,
    private val caltaTixReducer: ProgramStateReducer,
    private val savedWorkoutsReducer: WorkoutListReducer,
    private val workoutMusicReducer: WorkoutMusicReducer,
    private val workoutRecommendationReducer: WorkoutRecommendationReducer,
    private val activityHistoryReducer: ActivityHistoryReducer,
    private val workoutSoundsReducer: TrainingSoundReducer
) : (TrainingsState, ViewEvent) -> TrainingsState {
    /**
     * For example, a SoundSettingsAction replaces only workoutSoundsState and leaves
     * collectionsState and every other field as they were.
     */
    override fun invoke(state: TrainingsState, action: ViewEvent): TrainingsState = when (action) {
        is CollectionsEvent -> {
            state.copy(
                collectionsState = collectionReducer.reduce(state.collectionsState, action)
            )
        }
        is WorkoutAction -> {
            state.copy(
                caltaTixState = caltaTixReducer.reduce(state.caltaTixState, action)
            )
        }
        is WorkoutListAction -> {
            state.copy(
                savedWorkoutsState = savedWorkoutsReducer.reduce(state.savedWorkoutsState, action)
            )
        }
        is CollectionsLoadResult -> {
            state.copy(
                workoutMusicState = workoutMusicReducer.reduce(state.workoutMusicState, action)
            )
        }
        is CaltaTixEvent -> {
            state.copy(
                recommendationsState = workoutRecommendationReducer.reduce(state.recommendationsState, action)
            )
        }
        is WorkoutsEvent -> {
            state.copy(
                activityHistoryState = activityHistoryReducer.reduce(state.activityHistoryState, action)
            )
        }
        is SoundSettingsAction -> {
            state.copy(
                workoutSoundsState = workoutSoundsReducer.reduce(state.workoutSoundsState, action)
            )
        }
        is ClearTrainings -> {
            TrainingsState()
        }

        else -> state
    }
}
