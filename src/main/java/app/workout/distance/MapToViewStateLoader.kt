/*
 * Each call to invoke dispatches WorkoutAction.NextExercise through the mapper's action
 * dispatcher.
 */
package app.workout.distance

import app.workout.state.WorkoutAction

class MapToViewStateLoader(
    private val mapper: WelneNixViewStateMapper2
) {
    suspend fun invoke() {
        mapper.actionDispatcher.dispatch(WorkoutAction.NextExercise)
    }
}
