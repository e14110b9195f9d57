/*
 * Groups workout, phase and exercise sound views into three separate read-only lists that are held
 * and compared together as one value.
 */
package workout.sounds

import workout.sounds.model.FitnessExerciseSoundView
import workout.sounds.model.FitnessPhaseSoundView
import workout.sounds.model.FitnessWorkoutSoundView

data class FitnessWorkoutCoachSounds(
    val workoutSounds: List<FitnessWorkoutSoundView>,
    val phaseSounds: List<FitnessPhaseSoundView>,
    val exerciseSounds: List<FitnessExerciseSoundView>,
)
