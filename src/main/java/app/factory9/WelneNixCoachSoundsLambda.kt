/*
 * Fetches the distance sounds for the given sound ids and returns them as the exerciseSounds of a
 * WelneNixCoachSounds.
 */
package app.factory9

import workout.sounds.WelneNixCoachSounds

class WelneNixCoachSoundsLambda(private val store: TrainingsLocalStore, private val soundIds: HashSet<Int>) {
    suspend operator fun invoke(): WelneNixCoachSounds {
        val exerciseSounds = store.database.localizeTableRunner().requestDistanceSounds(soundIds.toSet())
        return WelneNixCoachSounds(exerciseSounds = exerciseSounds)
    }
}
