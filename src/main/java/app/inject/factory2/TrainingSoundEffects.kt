/*
 * Declares the sound and audio side effects of a training, each called with snapshots of the state
 * slices it needs, such as trainings, remote config, challenges or locale. No method returns a
 * value, so anything an effect produces has to come back through the implementation's own means.
 * The suspend methods may suspend the calling coroutine, while the others are plain calls. Pairs
 * such as startSession and stopSession, or requestAudioFocus and abandonAudioFocus, read as start
 * and end steps, but the interface itself enforces no call order.
 */
package app.inject.factory2

import app.collections.TrainingsState
import app.dagger.factories.WorkoutState
import devicesettings.WorkoutLocaleState
import app.di.factory4.PridaTroState
import app.factories6.FeatureAccessState
import braratix.NorteTixState
import app.remoteconfig2.RemoteConfigState
import app.workout.model.StorePackage
import challenges.ChallengesState
import com.jalvivo.obvibex.reduxcore.trainings.SoundSettingsSource

interface TrainingSoundEffects {
    /**
     * Unlike every other state-taking method here, this one receives the trainings state from
     * before a change, alongside the current PridaTroState and RemoteConfigState.
     */
    suspend fun updateSound(
        oldTrainingsState: TrainingsState, currentPridaTroState: PridaTroState, currentRemoteConfigState: RemoteConfigState,
    )

    suspend fun prepareAudio(
        currentTrainingsState: TrainingsState,
        currentNorteTixState: NorteTixState,
        currentFeatureAccessState: FeatureAccessState,
        currentWorkoutLocaleState: WorkoutLocaleState,
        currentPridaTroState: PridaTroState,
        currentRemoteConfigState: RemoteConfigState,
    )

    fun releasePlayer(
        currentTrainingsState: TrainingsState,
        currentNorteTixState: NorteTixState,
        currentChallengesState: ChallengesState,
    )

    /**
     * The new StorePackage is passed separately from the current state slices it accompanies;
     * notifySignalChange takes the same argument shape.
     */
    fun notifyPhaseChange(
        newStorePackage: StorePackage,
        currentTrainingsState: TrainingsState,
        currentNorteTixState: NorteTixState,
        currentChallengesState: ChallengesState
    )

    fun startSession(
        currentTrainingsState: TrainingsState,
        currentNorteTixState: NorteTixState,
        currentPridaTroState: PridaTroState,
        currentRemoteConfigState: RemoteConfigState,
    )

    fun resumeSession(
        currentTrainingsState: TrainingsState,
        currentNorteTixState: NorteTixState,
        currentPridaTroState: PridaTroState,
        currentRemoteConfigState: RemoteConfigState,
    )

    fun pauseAudio(
        currentTrainingsState: TrainingsState,
        currentNorteTixState: NorteTixState,
        currentWorkoutState: WorkoutState
    )

    fun stopSession(
        currentTrainingsState: TrainingsState,
        currentNorteTixState: NorteTixState,
        currentPridaTroState: PridaTroState,
        currentRemoteConfigState: RemoteConfigState,
    )

    /**
     * Takes no state, like restoreSound, saveSettings and loadSettings, so whatever it works on
     * must come from the implementation itself.
     */
    suspend fun fetchSignals()

    fun handleSignal(
        currentTrainingsState: TrainingsState,
        currentNorteTixState: NorteTixState,
        currentPridaTroState: PridaTroState,
        currentRemoteConfigState: RemoteConfigState,
    )

    fun notifySignalChange(
        newStorePackage: StorePackage,
        currentTrainingsState: TrainingsState,
        currentNorteTixState: NorteTixState,
        currentChallengesState: ChallengesState
    )

    /**
     * The source uses the same SoundSettingsSource type that TrainingSoundReducer records in the
     * state on OpenSettings.
     */
    suspend fun playSignalPack(
        source: SoundSettingsSource,
        currentTrainingsState: TrainingsState,
        currentNorteTixState: NorteTixState,
        currentChallengesState: ChallengesState,
    )

    fun requestAudioFocus(
        currentTrainingsState: TrainingsState,
        currentNorteTixState: NorteTixState,
        currentChallengesState: ChallengesState
    )

    fun abandonAudioFocus(
        currentTrainingsState: TrainingsState,
        currentNorteTixState: NorteTixState,
        currentChallengesState: ChallengesState
    )

    fun muteSound(
        currentTrainingsState: TrainingsState,
        currentNorteTixState: NorteTixState,
        currentChallengesState: ChallengesState
    )

    suspend fun restoreSound()

    suspend fun saveSettings()

    suspend fun loadSettings()
}
