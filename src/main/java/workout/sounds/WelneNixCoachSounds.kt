/*
 * Holds only the exercise-level distance sound views, with no workout or phase lists.
 */
package workout.sounds

import workout.sounds.model.DistanceExerciseSoundView

data class WelneNixCoachSounds(
    val exerciseSounds: List<DistanceExerciseSoundView>,
)
