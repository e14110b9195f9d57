/*
 * Loads the coach sounds for one workout, its phases and its exercises from the local table
 * runner, and bundles them into a FitnessWorkoutCoachSounds.
 */
package app.factory9

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import workout.sounds.FitnessWorkoutCoachSounds

class FitnessWorkoutCoachSoundsLambda(private val store: TrainingsLocalStore, private val workoutId: Int, private val phaseIds: HashSet<Int>, private val exerciseIds: HashSet<Int>) {
    suspend operator fun invoke(): FitnessWorkoutCoachSounds = coroutineScope {
        val runner = store.database.localizeTableRunner()
        // The three requests start together as children of coroutineScope, so they can overlap. If
        // any of them fails, the others are cancelled and the error propagates out of invoke.
        val workoutSounds = async { runner.requestWorkoutSounds(workoutId) }
        val phaseSounds = async { runner.requestPhaseSounds(phaseIds.toSet()) }
        val exerciseSounds = async { runner.requestExerciseSounds(exerciseIds.toSet()) }
        FitnessWorkoutCoachSounds(
                workoutSounds = workoutSounds.await(),
                phaseSounds = phaseSounds.await(),
                exerciseSounds = exerciseSounds.await()
        )
    }
}
