package signals

import app.collections.TrainingsState
import app.di.factory4.PridaTroState
import app.remoteconfig2.RemoteConfigState
import app.workout.preview.resolveSignalsSoundPack
import com.jalvivo.obvibex.reduxcore.trainings.SignalsSoundPack

/**
 * Gives the workout's timer signal pack, as the preview's resolver picks it from the sound
 * settings, the personal program and the settings experiment.
 */
internal class SignalsSoundPackProvider {
    fun provideSignalsSoundPack(
        trainingsState: TrainingsState,
        pridaTroState: PridaTroState,
        remoteConfigState: RemoteConfigState,
    ): SignalsSoundPack = resolveSignalsSoundPack(trainingsState, pridaTroState, remoteConfigState)
}
