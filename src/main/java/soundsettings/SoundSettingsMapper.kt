/*
 * Turns the app-wide GlobalState into the state of the sound settings screen. The result stays
 * Loading until both the current workout and the audio settings have loaded. After that it builds
 * optional rows for the overall sound toggle, music, voice prompts and signals. Signals appear as
 * either a plain toggle or an extended row with sound pack and volume, chosen by a remote config
 * variant. It also builds the installed and suggested music app lists and a back action.
 */
package soundsettings

import actions.ActionFlow as ViewAction
import app.chat.factory.GlobalState
import app.experiment.SfTimerSoundVariant as TimerSoundSettingsConfig
import com.jalvivo.obvibex.domaintrainings.models.WorkoutEstimate as CaltaTix
import com.jalvivo.obvibex.reduxcore.trainings.SignalsSoundPack
import app.remoteconfig2.RemoteConfigState
import app.collections.AudioSettingsState
import app.collections.WorkoutSelectionState2.WorkoutLoadState
import app.workout.model.StorePackage

/**
 * Implements the function type (GlobalState) -> SoundSettingsViewState, so an instance can be
 * passed directly as the mapState argument of SoundSettingsStore.
 */
internal class SoundSettingsMapper(
    private val receiver: SoundSettingsViewStateMapper,
) : (GlobalState) -> SoundSettingsViewState {

    /**
     * with(receiver) puts the receiver's members in scope for the whole body, so unqualified names
     * below may resolve against it.
     */
    override fun invoke(state: GlobalState): SoundSettingsViewState = with(receiver) {
        val musicAppsUtils = receiver.musicAppsManager
        val trainingsState = state.trainingsState
        val caltaTixState = trainingsState.caltaTixState.currentWorkoutState
        val remoteConfig = state.remoteConfigState
        val workoutSoundsState = trainingsState.workoutSoundsState

        // Either sub-state still loading gives the Loading screen. Failing both checks smart-casts
        // the two states to their Loaded types in the else branch.
        when {
            caltaTixState !is WorkoutLoadState.Loaded -> SoundSettingsViewState.Loading
            workoutSoundsState !is AudioSettingsState.Loaded -> SoundSettingsViewState.Loading

            else -> {
                val caltaTix = caltaTixState.caltaTix
                val musicEnabled = workoutSoundsState.musicEnabled

                // These stay null unless the workout is a FitnessEstimate. Other estimate kinds
                // still produce Loaded, with all five setting rows null but the music app lists
                // filled.
                var soundsSetting: AllState? = null
                var voicePromptsSetting: Prompts? = null
                var signalsSetting: Signals? = null
                var signalsSoundPackSetting: SignalsExtended? = null
                var musicSetting: MusicState? = null

                if (caltaTix is CaltaTix.FitnessEstimate) {
                    val soundSettings = caltaTix.workout.workoutSettings
                    val noMusic = soundSettings.noMusic
                    // Voice prompts are offered only when caltaTix.requiresEquipment is true.
                    val hasPrompts = caltaTix.requiresEquipment
                    val noSignals = soundSettings.noSignals
                    // Each effective flag needs both the workout to allow the sound and the user
                    // preference to be on. For example, noSignals = true with signalsEnabled =
                    // true gives signalsEnabled = false.
                    val promptsEnabled = hasPrompts && workoutSoundsState.promptsEnabled
                    val signalsEnabled = !noSignals && workoutSoundsState.signalsEnabled
                    val anySoundEnabled = musicEnabled || promptsEnabled || signalsEnabled

                    val signalsSoundPack: SignalsSoundPack = signalsProvider.resolve(
                        trainingsState,
                        state.pridaTroState,
                        remoteConfig,
                    )

                    // The master toggle receives which categories the workout offers (music,
                    // prompts, signals), not the user's current preferences.
                    soundsSetting = AllState(
                        anySoundEnabled,
                        ViewAction(null, mapToViewStateLambda(!noMusic, hasPrompts, !noSignals)),
                    )

                    // With every sound off, only the master toggle row is filled and the
                    // per-category rows stay null.
                    if (anySoundEnabled) {
                        if (!noMusic) {
                            // The second flag is the inverse of thirdPartyMusicDetected.
                            musicSetting = MusicState(
                                musicEnabled,
                                !workoutSoundsState.thirdPartyMusicDetected,
                                toggleMusic,
                            )
                        }
                        if (hasPrompts) {
                            voicePromptsSetting = Prompts(promptsEnabled, togglePrompts)
                        }
                        if (!noSignals) {
                            // Throws if no provider is registered for TimerSoundSettingsConfig.
                            // A local override wins, then the remote value, then the provider's default.
                            val timerSoundSettings = remoteConfig.get<TimerSoundSettingsConfig>()

                            // Only the Settings and SettingsMus50 variants get the extended row
                            // with sound pack name and volume. Any other variant gets the plain
                            // toggle. Exactly one of signalsSetting and signalsSoundPackSetting is
                            // set here.
                            if (timerSoundSettings != TimerSoundSettingsConfig.Settings &&
                                timerSoundSettings != TimerSoundSettingsConfig.SettingsMus50
                            ) {
                                signalsSetting = Signals(signalsEnabled, toggleSignals)
                            } else {
                                val soundPackNameRes = signalsSoundPackNameMapper.toNameResId(signalsSoundPack)
                                val signalsVolume = workoutSoundsState.signalsVolume
                                // The action captures the sound pack resolved during this mapping
                                // pass, not one looked up when it is clicked.
                                val soundPackSelectAction: ViewAction<suspend () -> Unit> = ViewAction(null) { SelectSoundPackLambda(receiver, signalsSoundPack)() }
                                signalsSoundPackSetting = SignalsExtended(
                                    signalsEnabled,
                                    signalsVolume,
                                    soundPackNameRes,
                                    toggleSignals,
                                    soundPackSelectAction,
                                    ViewAction(null, volumeChangeLambda()),
                                    signalsVolumeChangeFinished,
                                )
                            }
                        }
                    }
                }

                // findMusicApps returns a map keyed by package name, and each entry is
                // destructured into package name and app info.
                val context = musicAppsUtils.context
                val yourMusicAppsItems = musicAppsUtils.findMusicApps()
                    .map { (packageName, app) ->
                        val appName = app.loadLabel(context.packageManager)
                        // Label and icon are loaded for every installed app, even when the
                        // suggested-app entry is used instead.
                        val icon = app.loadIcon(context.packageManager)
                        // A known suggested app is reused as is. Other installed apps are wrapped
                        // as MusicAppInfo.Other, with five well-known package ids mapped to their
                        // StorePackage and anything else kept as StorePackage.Other(packageName).
                        SuggestedMusicApps.musicApps.find { it.app.packageName == packageName }
                            ?: MusicAppInfo.Other(
                                when (packageName) {
                                    "com.spotify.music" -> StorePackage.SpotifyPackage
                                    "com.google.android.apps.youtube.music" -> StorePackage.YoutubeMusicPackage
                                    "com.apple.android.music" -> StorePackage.AppleMusicPackage
                                    "com.soundcloud.android" -> StorePackage.SoundCloudPackage
                                    "deezer.android.app" -> StorePackage.DeezerPackage
                                    else -> StorePackage.Other(packageName)
                                },
                                appName.toString(),
                                icon,
                            )
                    }
                    .sortedWith(AppInfoComparator())
                    .map { app ->
                        MusicAppProps(app, ViewAction(null) { installedMusicAppsLambda(receiver, app) })
                    }
                // An empty list becomes null rather than an empty section. The same holds for
                // otherMusicApps below.
                val yourMusicApps = if (yourMusicAppsItems.isNotEmpty()) YourMusicApps(ArrayList(yourMusicAppsItems)) else null

                // Queried a second time, and used only to test which package names are installed.
                val installedMusicApps = musicAppsUtils.findMusicApps()
                // Suggested apps that are not installed keep the order of
                // SuggestedMusicApps.musicApps, since this list is not sorted.
                val otherMusicAppsItems = SuggestedMusicApps.musicApps
                    .filterNot { installedMusicApps.containsKey(it.app.packageName) }
                    .map { app ->
                        MusicAppProps(app, ViewAction(null, suggestedMusicAppsLambda(app)))
                    }
                val otherMusicApps = if (otherMusicAppsItems.isNotEmpty()) OtherMusicApps(ArrayList(otherMusicAppsItems)) else null

                // Argument order must match the Loaded constructor: the five setting rows, the two
                // app lists, then the back action.
                SoundSettingsViewState.Loaded(
                    soundsSetting,
                    voicePromptsSetting,
                    signalsSetting,
                    signalsSoundPackSetting,
                    musicSetting,
                    yourMusicApps,
                    otherMusicApps,
                    ViewAction(null) { backClicked(receiver) },
                )
            }
        }
    }
}
