/*
 * Connects the workout sound-settings state to the signal player, saved preferences, navigation
 * and analytics. Most overrides take state snapshots and return early unless workoutSoundsState is
 * Loaded, and many also require the current workout to be a loaded FitnessEstimate. They then
 * store one setting in preferences, drive the signal player, or report an analytics event.
 * fetchSignals goes the other way: it reads the stored preferences and the current third-party
 * music status and dispatches them as SoundSettingsAction.Loaded. loadSettings, saveSettings and
 * restoreSound collect long-lived flows into collector objects that receive this instance, so each
 * one suspends for as long as its flow keeps emitting.
 */
package app.workout.sound

import app.dagger.factories.WorkoutState
import app.analytics.training.WorkoutMusicTapEvent as WorkoutMusicTapEntity
import app.analytics.training.WorkoutSoundSettingsBackTapEvent as WorkoutSoundSettingsBackTapEntity
import app.analytics.training.WorkoutSoundSettingsOpenTapEvent as WorkoutSoundSettingsOpenTapEntity
import android.content.Intent
import androidx.core.net.toUri
import audio.AudioFocusManager
import app.audio.AudioPlayer
import app.audio.ThirdPartyMusicDetector
import challenges.ChallengesState
import challenges.CurrentChallengeState
import com.jalvivo.obvibex.domaintrainings.models.WorkoutEstimate
import com.jalvivo.obvibex.featureflags.domain.model.Feature
import com.jalvivo.obvibex.reduxcore.navigation.NavigationAction
import com.jalvivo.obvibex.reduxcore.navigation.ScreenOrientation
import com.jalvivo.obvibex.reduxcore.trainings.SignalsSoundPack
import com.jalvivo.obvibex.reduxcore.trainings.SoundSettingsSource
import com.jalvivo.workoutme.R
import devicesettings.WorkoutLocaleState as SystemSettingsState
import app.di.provider3.Provider
import app.redux.ActionDispatcher
import app.factories6.FeatureAccessState
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.first
import logging.Logger2
import soundsettings.SuggestedMusicApps
import braratix.NorteTixState
import app.remoteconfig2.RemoteConfigState
import signals.SignalsSoundPackProvider
import app.workout.preview.VolumeMultiplierCalculator as SignalsVolumeMultiplierProvider
import app.workout.preview.TrainingsSourceLabels as TrainingsSourceNameResolver
import app.workout.preview.toSoundSet
import app.inject.factory2.TrainingSoundEffects
import app.dalnolor.prefs.DalnoLorPrefs as SoundSettingsPreferences
import app.workout.model.StorePackage as MusicApp
import app.trainings.analytics.TrainingAnalytics
import app.workout.navigation.TrainingDeepLinkNavigator as TrainingsCoordinator
import app.collections.CollectionSelectionState
import app.collections.CollectionsState
import app.collections.WorkoutSelectionState2
import app.collections.SoundSettingsAction
import app.collections.AudioSettingsState as SoundSettingsState
import app.collections.TrainingsState
import app.collections.toCollectionDetailsSource
import app.di.factory4.PridaTroState

/**
 * Players, the focus manager and the music detector are held as Providers and fetched with get()
 * at each use. musicPlayer and actionDispatcher are internal rather than private, so the
 * collectors built from this instance can reach them.
 */
internal class TrainingsAudioEffects(
    private val trainingsCoordinator: TrainingsCoordinator,
    private val musicAppsManager: SuggestedMusicApps,
    private val workoutSourceNameResolver: TrainingsSourceNameResolver,
    private val analytics: TrainingAnalytics,
    private val preferences: SoundSettingsPreferences,
    private val signalsProvider: SignalsSoundPackProvider,
    private val signalsVolumeMultiplierProvider: SignalsVolumeMultiplierProvider,
    private val signalsPlayer: Provider<AudioPlayer>,
    internal val musicPlayer: Provider<AudioPlayer>,
    private val musicAudioFocusManager: Provider<AudioFocusManager>,
    private val thirdPartyMusicDetector: Provider<ThirdPartyMusicDetector>,
    internal val actionDispatcher: ActionDispatcher,
) : TrainingSoundEffects {

    /**
     * Each progress value from the signal player goes to a VolumeCollector built on this instance.
     * The call does not return until the progress flow completes, so it needs its own coroutine.
     */
    override suspend fun loadSettings() =
        signalsPlayer.get().progress.collect(VolumeCollector(this))

    /**
     * Feeds every third-party music status from the detector into a SoundSettingsCollector. Like
     * loadSettings, it suspends until that flow completes.
     */
    override suspend fun saveSettings() =
        thirdPartyMusicDetector.get().anyMusicPlayingStatus.collect(
            SoundSettingsCollector(this)
        )

    /**
     * Opens the signals selector and stops the signal player, so a preview started earlier does
     * not keep playing while the selector is shown.
     */
    override fun startSession(
        trainingsState: TrainingsState,
        programContentState: NorteTixState,
        pridaTroState: PridaTroState,
        remoteConfigState: RemoteConfigState,
    ) {
        trainingsCoordinator.navigator.navController.navigateToDestination(R.id.action_show_signals_selector)
        signalsPlayer.get().stop()
    }

    /**
     * Needs Loaded sounds and a fitness workout. If previousSignalsSoundPack is null,
     * requireNotNull throws IllegalArgumentException before navigation, so home is not opened and
     * the player is not stopped.
     */
    override fun stopSession(
        trainingsState: TrainingsState,
        programContentState: NorteTixState,
        pridaTroState: PridaTroState,
        remoteConfigState: RemoteConfigState,
    ) {
        val soundsState = trainingsState.workoutSoundsState as? SoundSettingsState.Loaded
            ?: return
        findWorkoutModel(trainingsState) ?: return
        requireNotNull(soundsState.previousSignalsSoundPack) {
            "previousSignalsSoundPack must not be null when selector is opened"
        }
        trainingsCoordinator.openHome()
        signalsPlayer.get().stop()
    }

    /**
     * Runs in a fixed order: it stops signals, returns home, requests orientation, and then
     * reports the sound-settings back event. Orientation is requested only when the fullscreen
     * feature is enabled and a fitness workout is loaded.
     */
    override suspend fun prepareAudio(
        trainingsState: TrainingsState,
        programContentState: NorteTixState,
        featureAccessState: FeatureAccessState,
        systemSettingsState: SystemSettingsState,
        pridaTroState: PridaTroState,
        remoteConfigState: RemoteConfigState,
    ) {
        signalsPlayer.get().stop()
        trainingsCoordinator.openHome()
        if (featureAccessState.isEnabled(Feature.FITNESS_WORKOUT_FULLSCREEN)) {
            val loaded = trainingsState.caltaTixState.currentWorkoutState as? WorkoutSelectionState2.WorkoutLoadState.Loaded
            val fitnessEstimate = loaded?.caltaTix as? WorkoutEstimate.FitnessEstimate
            if (fitnessEstimate != null) {
                // Landscape-only workouts, or any workout while the system settings state is
                // Active, get SENSOR_LANDSCAPE. Every other case gets USER.
                val orientation = when {
                    fitnessEstimate.workout.workoutSettings.landscapeOnly ||
                            systemSettingsState is SystemSettingsState.Active -> ScreenOrientation.SENSOR_LANDSCAPE

                    else -> ScreenOrientation.USER
                }
                actionDispatcher.dispatch(NavigationAction.RequestOrientation(orientation, false))
            }
        }
        // The sound pack is resolved before the checks below, so this work happens even when the
        // method returns without tracking.
        val signalsSoundPack = signalsProvider.provideSignalsSoundPack(
            trainingsState,
            pridaTroState,
            remoteConfigState,
        )
        val trainingSources = analytics.trainingsSourceMapper
        val caltaTixState = trainingsState.caltaTixState
        val workoutEstimate = (caltaTixState.currentWorkoutState as? WorkoutSelectionState2.WorkoutLoadState.Loaded)
            ?.caltaTix
        workoutEstimate ?: return
        val source = caltaTixState.source
        val soundsState = trainingsState.workoutSoundsState as? SoundSettingsState.Loaded
            ?: return
        val collectionsState = trainingsState.collectionsState as? CollectionsState.Loaded
        val collectionState = collectionsState?.detailsState as? CollectionSelectionState.Selected
        // Fitness workouts report the screen as "sound_settings". Any other estimate reports
        // "music_screen".
        val screen = when (workoutEstimate) {
            is WorkoutEstimate.FitnessEstimate -> "sound_settings"
            else -> "music_screen"
        }
        // Destructuring is positional, so these five names take Strings' fields in declaration
        // order. Reordering the data class would swap the values sent to analytics.
        val (sounds, music, instructions, volume, signalsTone) = when (workoutEstimate) {
            is WorkoutEstimate.FitnessEstimate -> {
                val sound = soundsState.musicEnabled
                val instructions = soundsState.promptsEnabled
                val signalsEnabled = soundsState.signalsEnabled
                val sounds = when {
                    // The value is "off" only when music, prompts and signals are all disabled.
                    // For example, music off, prompts off and signals on gives "on".
                    !sound && !instructions && !signalsEnabled -> "off"
                    else -> "on"
                }
                val music = if (sound) "on" else "off"
                val instructions2 = if (instructions) "on" else "off"
                val signalsTone2 = when {
                    // When signals are on, the pack key stands in for "on", so the event records
                    // which pack was selected.
                    signalsEnabled -> signalsSoundPack.key
                    else -> "off"
                }
                // Converts the signal volume fraction to a whole percentage string. For example,
                // 0.376 becomes 37.6, roundToInt gives 38, and the result is "38".
                val volume2 = (soundsState.signalsVolume * 100).roundToInt().toString()
                Strings(sounds, music, instructions2, volume2, signalsTone2)
            }

            else -> Strings(
                sounds = "none",
                music = "none",
                instructions = "none",
                volume = "none",
                signalsTone = "none"
            )
        }
        // The back-tap event is sent only when the collection details source is not editable.
        if (!trainingSources.isEditable(trainingsState.toCollectionDetailsSource())) {
            val collectionSource = trainingSources.formatDescription(
                collectionState?.source, source
            )
            val settingsValue = TrainingAnalytics.getSoundSettingsValue(soundsState)
            val sourceName = analytics.workoutSourceNameResolver.getTrainingsSourceLabel(trainingsState, programContentState)
            val programKey = source.programKey.orEmpty()
            val collectionId = source.collectionId?.toString().orEmpty()
            val workoutName = workoutEstimate.workout.name
            val workoutId = workoutEstimate.workout.id.toString()
            val workoutType = workoutEstimate.workout.type.name
            // sounds goes to musicSounds, instructions to voice, volume to countdownLoudnessPct,
            // signalsTone to countdown, and the settings value to openedFrom.
            val entity = WorkoutSoundSettingsBackTapEntity(
                screenName = screen,
                eventSource = collectionSource,
                training = sourceName,
                programId = programKey,
                collectionId = collectionId,
                workout = workoutName,
                workoutId = workoutId,
                musicSounds = sounds,
                openedFrom = settingsValue,
                music = music,
                voice = instructions,
                countdownLoudnessPct = volume,
                workoutType = workoutType,
                countdown = signalsTone,
            )
            analytics.analytics.track(entity, null)
        }
    }

    /**
     * Stores the embedded-sounds flag and, for non-editable sources, reports a music tap carrying
     * the elapsed workout time.
     */
    override fun pauseAudio(
        trainingsState: TrainingsState,
        programContentState: NorteTixState,
        activeWorkoutState: WorkoutState,
    ) {
        val soundSettingsState =
            trainingsState.workoutSoundsState as? SoundSettingsState.Loaded ?: return
        val workoutModel = findWorkoutModel(trainingsState) ?: return
        // The flag is written to preferences.isMigrated before the editability check, so it is
        // saved even when no event is sent. fetchSignals later reads it back as
        // embeddedSoundsEnabled.
        preferences.isMigrated = soundSettingsState.embeddedSoundsEnabled
        val source = trainingsState.caltaTixState.source
        // Elapsed time is known only for a FitnessOngoing workout, where 95 seconds elapsed is
        // sent as "95". Any other state, or a missing value along the chain, gives "0".
        val workoutDuration = (activeWorkoutState as? WorkoutState.Ongoing.FitnessOngoing)
            ?.workoutStatistics
            ?.workoutTimeElapsed
            ?.toSeconds()
            ?.toString()
            ?: "0"
        val trainingsSourceName =
            workoutSourceNameResolver.getTrainingsSourceLabel(trainingsState, programContentState)
        val isEditable = analytics.trainingsSourceMapper.isEditable(trainingsState.toCollectionDetailsSource())
        if (!isEditable) {
            val entity = WorkoutMusicTapEntity(
                result = when {
                    soundSettingsState.embeddedSoundsEnabled -> "on"
                    else -> "off"
                },
                training = trainingsSourceName,
                programId = source.programKey.orEmpty(),
                collectionId = source.collectionId?.toString().orEmpty(),
                workout = workoutModel.workout.name,
                workoutId = workoutModel.workout.id.toString(),
                timeFromStart = workoutDuration,
                videoType = "regular_workout",
            )
            analytics.analytics.track(entity, null)
        }
    }

    /**
     * Saves the current pack key through setLocale, then keeps the player in step with
     * signalPreviewPlaying: the pack's asset plays when the flag is set and the player stops
     * otherwise.
     */
    override fun resumeSession(
        trainingsState: TrainingsState,
        programContentState: NorteTixState,
        pridaTroState: PridaTroState,
        remoteConfigState: RemoteConfigState,
    ) {
        val soundsState =
            trainingsState.workoutSoundsState as? SoundSettingsState.Loaded ?: return
        findWorkoutModel(trainingsState) ?: return
        val signalsSoundPack = signalsProvider.provideSignalsSoundPack(
            trainingsState,
            pridaTroState,
            remoteConfigState,
        )
        preferences.setLocale(signalsSoundPack.key)
        when {
            soundsState.signalPreviewPlaying -> {
                signalsPlayer.get().play(signalsSoundPack.toSoundSet().asset.path)
            }

            else -> {
                signalsPlayer.get().stop()
            }
        }
    }

    /**
     * Writes signalsVolume to preferences.scale, which fetchSignals reads back as the stored
     * signal volume.
     */
    override fun handleSignal(
        trainingsState: TrainingsState,
        programContentState: NorteTixState,
        pridaTroState: PridaTroState,
        remoteConfigState: RemoteConfigState,
    ) {
        val soundsState =
            trainingsState.workoutSoundsState as? SoundSettingsState.Loaded ?: return
        findWorkoutModel(trainingsState) ?: return
        preferences.scale = soundsState.signalsVolume
    }

    /**
     * Saves musicEnabled through setTimestamp and reports the change under "music". It needs only
     * Loaded sounds, not a loaded workout.
     */
    override fun requestAudioFocus(
        trainingsState: TrainingsState,
        programContentState: NorteTixState,
        challengesState: ChallengesState,
    ) {
        val soundsState =
            trainingsState.workoutSoundsState as? SoundSettingsState.Loaded ?: return
        val music = soundsState.musicEnabled
        preferences.setTimestamp(music)
        analytics.trackSettingChanged("music", music, null, trainingsState, programContentState, challengesState)
    }

    /**
     * Applies the current volume multiplier and then starts the pack only if nothing is playing,
     * so repeated calls adjust the volume without restarting the sound.
     */
    override suspend fun updateSound(
        trainingsState: TrainingsState,
        pridaTroState: PridaTroState,
        remoteConfigState: RemoteConfigState,
    ) {
        trainingsState.workoutSoundsState as? SoundSettingsState.Loaded ?: return
        val signalsSoundPack = signalsProvider.provideSignalsSoundPack(
            trainingsState,
            pridaTroState,
            remoteConfigState,
        )
        val volumeMultiplier = signalsVolumeMultiplierProvider.calculateVolumeMultiplier(
            trainingsState,
            pridaTroState,
        )
        val player = signalsPlayer.get()
        // The multiplier must be assigned before applyVolume so that the player applies the new
        // value.
        player.actualVolume = volumeMultiplier
        player.applyVolume()
        // first() takes the first value the flow emits and suspends until one is available.
        val playing = signalsPlayer.get().isPlayingSound.first()
        if (!playing) {
            signalsPlayer.get().play(signalsSoundPack.toSoundSet().asset.path)
        }
    }

    /**
     * When sounds are Loaded, the signals flag is saved in isAutoSyncEnabled and reported as
     * "countdown_effect". Otherwise the safe call skips everything.
     */
    override fun abandonAudioFocus(
        trainingsState: TrainingsState,
        programContentState: NorteTixState,
        challengesState: ChallengesState,
    ) {
        (trainingsState.workoutSoundsState as? SoundSettingsState.Loaded)?.run {
            val voice = signalsEnabled
            preferences.isAutoSyncEnabled = voice
            analytics.trackSettingChanged(
                "countdown_effect",
                voice,
                null,
                trainingsState,
                programContentState,
                challengesState,
            )
        }
    }

    /**
     * Launches the chosen music app from its launch intent. A package without one gives null, so
     * nothing starts and nothing is logged. Exceptions are logged, and the "music_service" event
     * is sent in every case.
     */
    override fun notifySignalChange(
        musicApp: MusicApp,
        trainingsState: TrainingsState,
        programContentState: NorteTixState,
        challengesState: ChallengesState,
    ) {
        val packageName = musicApp.packageName
        val context = musicAppsManager.context
        try {
            context.packageManager.getLaunchIntentForPackage(packageName)?.let { intent ->
                context.startActivity(intent)
            }
        } catch (error: Exception) {
            Logger2.holder.e(error, "Failed to launch music app: $packageName")
        }
        analytics.trackSettingChanged("music_service", null, packageName, trainingsState, programContentState, challengesState)
    }

    /**
     * Saves the prompts and signals flags, and the music flag when allowed, then reports whether
     * the workout will play any sound. A loaded fitness workout is required.
     */
    override fun releasePlayer(
        trainingsState: TrainingsState,
        programContentState: NorteTixState,
        challengesState: ChallengesState,
    ) {
        val soundsState =
            trainingsState.workoutSoundsState as? SoundSettingsState.Loaded ?: return
        val signalsEnabled = soundsState.signalsEnabled
        val promptsEnabled = soundsState.promptsEnabled
        val musicEnabled = soundsState.musicEnabled
        val workoutModel = findWorkoutModel(trainingsState) ?: return
        // When third-party music was detected, the stored music flag is left unchanged.
        if (!soundsState.thirdPartyMusicDetected) {
            preferences.setTimestamp(musicEnabled)
        }
        preferences.isDarkModeOn = promptsEnabled
        preferences.isAutoSyncEnabled = signalsEnabled
        val workoutSettings = workoutModel.workout.workoutSettings
        // True when any sound the workout has (music, voice prompts or signals) is on.
        val changed = (musicEnabled && !workoutSettings.noMusic) ||
                (promptsEnabled && workoutModel.requiresEquipment) ||
                (signalsEnabled && !workoutSettings.noSignals)
        // A setting counts only where the workout supports it. For example, music on in a noMusic
        // workout, prompts off and signals off gives false, while turning signals on in a workout
        // without noSignals makes it true.
        analytics.trackSettingChanged("music_sounds", changed, null, trainingsState, programContentState, challengesState)
    }

    /**
     * Rebuilds the sound settings from preferences. isSubscribed becomes music, isDarkModeOn
     * prompts, isAutoSyncEnabled signals, isMigrated embedded sounds, isOffline
     * soundSettingsDiscovered and scale the volume. These are the same fields the setters in this
     * class write.
     */
    override suspend fun fetchSignals() {
        val musicEnabled = preferences.isSubscribed
        val promptsEnabled = preferences.isDarkModeOn
        val signalsEnabled = preferences.isAutoSyncEnabled
        val embeddedSoundsEnabled = preferences.isMigrated
        val soundSettingsShown = preferences.isOffline
        val signalsVolume = preferences.scale
        // An unknown stored key falls back to the Power pack
        val signalsSoundPack = preferences.userId?.let { key ->
            SignalsSoundPack.entries.firstOrNull { it.key == key } ?: SignalsSoundPack.Power
        }
        // The dispatch waits for the detector's first music status.
        val anyMusicPlaying = thirdPartyMusicDetector.get().anyMusicPlayingStatus.first()
        actionDispatcher.dispatch(
            SoundSettingsAction.Loaded(
                musicEnabled = musicEnabled,
                promptsEnabled = promptsEnabled,
                signalsEnabled = signalsEnabled,
                embeddedSoundsEnabled = embeddedSoundsEnabled,
                soundSettingsDiscovered = soundSettingsShown,
                signalsVolume = signalsVolume,
                signalsSoundPack = signalsSoundPack,
                thirdPartyMusicDetected = anyMusicPlaying,
            )
        )
    }

    /**
     * Saves promptsEnabled in isDarkModeOn, which fetchSignals reads back as promptsEnabled, and
     * reports it as "voice".
     */
    override fun muteSound(
        trainingsState: TrainingsState,
        programContentState: NorteTixState,
        challengesState: ChallengesState,
    ) {
        val soundsState =
            trainingsState.workoutSoundsState as? SoundSettingsState.Loaded ?: return
        val voice = soundsState.promptsEnabled
        preferences.isDarkModeOn = voice
        analytics.trackSettingChanged("voice", voice, null, trainingsState, programContentState, challengesState)
    }

    /**
     * Opens the store listing for the app's package. It first targets the store app directly, and
     * if that throws, it logs the error and retries with an unrestricted view intent in a new
     * task.
     */
    override fun notifyPhaseChange(
        musicApp: MusicApp,
        trainingsState: TrainingsState,
        programContentState: NorteTixState,
        challengesState: ChallengesState,
    ) {
        val packageName = musicApp.packageName
        val context = musicAppsManager.context
        try {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = "https://play.google.com/store/apps/details?id=$packageName".toUri()
                setPackage("com.android.vending")  // Google Play package name
            }
            context.startActivity(intent)
        } catch (error: Exception) {
            // The second attempt has its own catch, so a failure there is only logged and
            // analytics still runs.
            Logger2.holder.e(error, "Failed to open Play Store for package: $packageName")
            // Retry without restricting the intent to the Play Store app
            try {
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    data = "https://play.google.com/store/apps/details?id=$packageName".toUri()
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                context.startActivity(intent)
            } catch (webError: Exception) {
                Logger2.holder.e(webError, "Failed to open Play Store web page for package: $packageName")
            }
        }
        // The "music_service" event is sent whether or not either attempt opened anything.
        analytics.trackSettingChanged("music_service", null, packageName, trainingsState, programContentState, challengesState)
    }

    /**
     * Routes every audio-focus event from the music focus manager to an AudioFocusCollector built
     * on this instance. It suspends until that flow completes.
     */
    override suspend fun restoreSound() =
        musicAudioFocusManager.get().focusEventFlow.collect(AudioFocusCollector(this))

    /**
     * Orientation reset, deep-link navigation and markSoundSettingsViewed happen before any check.
     * They therefore run even when no workout is loaded or the source is None.
     */
    override suspend fun playSignalPack(
        source: SoundSettingsSource,
        trainingsState: TrainingsState,
        programContentState: NorteTixState,
        challengesState: ChallengesState,
    ) {
        actionDispatcher.dispatch(NavigationAction.ResetOrientation)
        val url = trainingsCoordinator.navigator.resources
            .getString(R.string.deep_link_workout_sound_settings)
        trainingsCoordinator.navigator.navController.openUri(url.toUri())
        preferences.markSoundSettingsViewed()
        val collections = analytics.trainingsSourceMapper
        val caltaTixState = trainingsState.caltaTixState
        val workoutEstimate = (caltaTixState.currentWorkoutState as? WorkoutSelectionState2.WorkoutLoadState.Loaded)?.caltaTix
        workoutEstimate ?: return
        val challenge = challengesState.currentChallengeState as? CurrentChallengeState.Selected
        val collectionState = trainingsState.collectionsState as? CollectionsState.Loaded
        val state = collectionState?.detailsState as? CollectionSelectionState.Selected
        // The preview maps to "workout_preview" and the active workout to "workout". None returns
        // here, so no open event is tracked.
        val sourceName = when (source) {
            SoundSettingsSource.CaltaTix -> "workout_preview"
            SoundSettingsSource.ActiveWorkout -> "workout"
            SoundSettingsSource.None -> return
        }
        val isEditable = collections.isEditable(trainingsState.toCollectionDetailsSource())
        if (!isEditable) {
            val collectionSource = collections.formatDescription(
                state?.source,
                caltaTixState.source
            )
            val trainingsSourceName =
                analytics.workoutSourceNameResolver.getTrainingsSourceLabel(trainingsState, programContentState)
            // This local source is the workout selection source and shadows the
            // SoundSettingsSource parameter, which has already been turned into sourceName.
            val source = caltaTixState.source
            val entity = WorkoutSoundSettingsOpenTapEntity(
                screenName = sourceName,
                eventSource = collectionSource,
                training = trainingsSourceName,
                programId = source.programKey.orEmpty(),
                collectionId = source.collectionId?.toString().orEmpty(),
                workout = workoutEstimate.workout.name,
                workoutId = workoutEstimate.workout.id.toString(),
                workoutType = workoutEstimate.workout.type.name,
                orientation = when {
                    // Orientation is reported from configurationProvider.isEnabled and not from
                    // the orientation requested in prepareAudio.
                    analytics.configurationProvider.isEnabled -> "landscape"
                    else -> "portrait"
                },
                challengeName = challenge?.challengeName.orEmpty(),
                challengeId = challenge?.challengeId.orEmpty(),
            )
            analytics.analytics.track(entity, null)
        }
    }

    /**
     * Returns the estimate only when the current workout is Loaded and is a FitnessEstimate. Any
     * other load state or estimate type gives null, which makes callers return early.
     */
    private fun findWorkoutModel(state: TrainingsState): WorkoutEstimate.FitnessEstimate? {
        return when (val currentState = state.caltaTixState.currentWorkoutState) {
            is WorkoutSelectionState2.WorkoutLoadState.Loaded -> currentState.caltaTix as? WorkoutEstimate.FitnessEstimate
            else -> null
        }
    }

    /**
     * Holds the five analytics values for positional destructuring in prepareAudio, so the order
     * of the fields is significant.
     */
    private data class Strings(
        val sounds: String,
        val music: String,
        val instructions: String,
        val volume: String,
        val signalsTone: String,
    )
}
