/*
 * Turns a loaded challenge workout into a preload request, sending its id and name through the
 * mapper's shared action dispatcher.
 */
package app.challenges.details

import challenge.ChallengeWorkout
import app.collections.WorkoutAction

internal class ChallengeDataLoadAction(
    private val viewStateMapper: ChallengeDetailsViewStateMapper
) : suspend (ChallengeWorkout) -> Unit {

    override suspend operator fun invoke(workout: ChallengeWorkout) {
        viewStateMapper.actionDispatcher.dispatch(
            WorkoutAction.Preload(workoutId = workout.id, workoutName = workout.name)
        )
    }
}
