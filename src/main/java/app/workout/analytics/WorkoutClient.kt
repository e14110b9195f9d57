package app.workout.analytics

import app.viewmodel.provider.WorkoutSoundPlayer
import dagger.internal.Provider
import javax.inject.Inject

/**
 * Provides the workout sound player to the workout sounds store's factory (LoaderFactory), a new
 * one on each call.
 */
class WorkoutClient @Inject constructor() : Provider<WorkoutSoundPlayer> {
    override fun get(): WorkoutSoundPlayer = WorkoutSoundPlayer()
}
