package soundsettings

import actions.ViewAction
import app.chat.factory.GlobalState
import com.jalvivo.obvibex.domain.remoteconfig.entries.TimerSoundSettingsConfig
import com.jalvivo.obvibex.domaintrainings.models.CaltaTix
import com.jalvivo.obvibex.reduxcore.trainings.SignalsSoundPack
import app.remoteconfig2.RemoteConfigState
import app.collections.AudioSettingsState
import app.collections.WorkoutLoadState
import app.workout.model.StorePackage

/**
 * Turns the global state into the sound settings screen state. It returns LoadingState until both
 * the workout preview and the audio settings have loaded.
 */
internal class SoundSettingsMapper(
    private val receiver: SoundSettingsViewStateMapper,
) : (GlobalState) -> SoundSettingsViewState {

    override fun invoke(state: GlobalState): SoundSettingsViewState = with(receiver) {
        val musicAppsUtils = receiver.musicAppsUtils
        val trainingsState = state.trainingsState
        val caltaTixState = trainingsState.caltaTixState.caltaTix
        val remoteConfig = state.remoteConfigState
        val workoutSoundsState = trainingsState.workoutSoundsState

        // Both checks must come first: they smart-cast the two states that the else branch reads.
        when {
            caltaTixState !is WorkoutLoadState.Ready.Loaded -> SoundSettingsViewState.Loading
            workoutSoundsState !is AudioSettingsState.Loaded -> SoundSettingsViewState.Loading

            else -> {
                val caltaTix = caltaTixState.preview
                val musicEnabled = workoutSoundsState.musicEnabled

                var soundsSetting: SoundsSetting? = null
                var voicePromptsSetting: VoicePromptsSetting? = null
                var signalsSetting: SignalsSetting? = null
                var signalsSoundPackSetting: SignalsSoundPackSetting? = null
                var musicSetting: MusicSetting? = null

                // Only Training previews get sound rows. For other previews those rows stay null,
                // but the music app sections are still built.
                if (caltaTix is CaltaTix.Training) {
                    val soundSettings = caltaTix.workout.soundSettings
                    val noMusic = soundSettings.noMusic
                    val hasPrompts = caltaTix.hasVoicePrompts
                    val noSignals = soundSettings.noSignals
                    // Prompts and signals count as enabled only when the workout supports them and
                    // the user setting is on. Music uses the user setting alone.
                    val promptsEnabled = hasPrompts && workoutSoundsState.voicePromptsEnabled
                    val signalsEnabled = !noSignals && workoutSoundsState.signalsEnabled
                    val anySoundEnabled = musicEnabled || promptsEnabled || signalsEnabled

                    // Resolved before the branch, but only the sound pack row uses it.
                    val signalsSoundPack: SignalsSoundPack = signalsSoundPackResolver.resolve(
                        trainingsState,
                        state.cacheState,
                        remoteConfig,
                    )

                    // The toggle gets the categories this workout supports, not their current
                    // on/off values.
                    soundsSetting = SoundsSetting(
                        ViewAction(null) { toggleAllSounds(!noMusic, hasPrompts, !noSignals) },
                        anySoundEnabled,
                    )

                    // When every sound is off, only the master row is shown and the per-category
                    // rows stay null.
                    if (anySoundEnabled) {
                        if (!noMusic) {
                            musicSetting = MusicSetting(
                                musicEnabled,
                                !workoutSoundsState.musicSettingVisited,
                                musicClickAction,
                            )
                        }
                        if (hasPrompts) {
                            voicePromptsSetting = VoicePromptsSetting(voicePromptsClickAction, promptsEnabled)
                        }
                        if (!noSignals) {
                            // Throws if no provider is registered for TimerSoundSettingsConfig.
                            val provider = RemoteConfigState.providers[TimerSoundSettingsConfig::class]
                                ?: throw IllegalStateException(
                                    "No AbPropertiesProvider registered for ${TimerSoundSettingsConfig::class}",
                                )
                            // A local override wins, then the remote value, then the provider's default.
                            val overrideValue = remoteConfig.overrides[provider.key]
                            // The cast throws ClassCastException if the resolved value is some
                            // other type.
                            val timerSoundSettings = (
                                overrideValue?.let { provider.parse(it) }
                                    ?: remoteConfig.remoteValues.get(provider.key)
                                    ?: provider.defaultValue
                                ) as TimerSoundSettingsConfig

                            // Exactly one of signalsSetting and signalsSoundPackSetting is set.
                            // Only the two SoundPacks variants get the sound pack row; any other
                            // value falls back to the plain signals toggle.
                            if (timerSoundSettings != TimerSoundSettingsConfig.SoundPacks &&
                                timerSoundSettings != TimerSoundSettingsConfig.SoundPacksWithVolume
                            ) {
                                signalsSetting = SignalsSetting(signalsClickAction, signalsEnabled)
                            } else {
                                val soundPackNameRes = soundPackNameMapper.mapToNameRes(signalsSoundPack)
                                val signalsVolume = workoutSoundsState.signalsVolume
                                val soundPackSelectAction = ViewAction(null) { openSoundPackSelection() }
                                val soundPackPreviewAction = ViewAction(null) { playSoundPackPreview(signalsSoundPack) }
                                signalsSoundPackSetting = SignalsSoundPackSetting(
                                    signalsEnabled,
                                    signalsVolume,
                                    soundPackNameRes,
                                    signalsClickAction,
                                    soundPackPreviewAction,
                                    soundPackSelectAction,
                                    signalsVolumeChangeAction,
                                )
                            }
                        }
                    }
                }

                val context = musicAppsUtils.context
                // An installed app that matches a catalogue entry reuses that entry. Any other app
                // becomes an OtherMusicApp, with its store package picked by package name and
                // CustomStorePackage for unknown names.
                val yourMusicAppsItems = musicAppsUtils.findMusicApps()
                    .map { (packageName, app) ->
                        val appName = app.loadLabel(context.packageManager)
                        val icon = app.loadIcon(context.packageManager)
                        MusicAppsUtils.musicApps.find { it.app.packageName == packageName }
                            ?: MusicAppItem.OtherMusicApp(
                                when (packageName) {
                                    "com.spotify.music" -> StorePackage.SpotifyPackage
                                    "com.google.android.apps.youtube.music" -> StorePackage.YoutubeMusicPackage
                                    "com.apple.android.music" -> StorePackage.AppleMusicPackage
                                    "com.soundcloud.android" -> StorePackage.SoundCloudPackage
                                    "deezer.android.app" -> StorePackage.DeezerPackage
                                    else -> StorePackage.CustomStorePackage(packageName)
                                },
                                appName.toString(),
                                icon,
                            )
                    }
                    .sortedWith(MusicAppComparator())
                    .map { app ->
                        MusicAppSetting(app, ViewAction(null) { openMusicApp(app) })
                    }
                // Null rather than an empty section, so the screen can leave the group out.
                val yourMusicApps = if (yourMusicAppsItems.isNotEmpty()) YourMusicAppsSetting(yourMusicAppsItems) else null

                // Catalogue apps whose package name is not among the installed keys get an install
                // action instead of an open action.
                val installedMusicApps = musicAppsUtils.findMusicApps()
                val otherMusicAppsItems = MusicAppsUtils.musicApps
                    .filterNot { installedMusicApps.containsKey(it.app.packageName) }
                    .map { app ->
                        MusicAppSetting(app, ViewAction(null) { installMusicApp(app) })
                    }
                val otherMusicApps = if (otherMusicAppsItems.isNotEmpty()) OtherMusicAppsSetting(otherMusicAppsItems) else null

                SoundSettingsViewState.Loaded(
                    soundsSetting,
                    voicePromptsSetting,
                    signalsSetting,
                    signalsSoundPackSetting,
                    musicSetting,
                    yourMusicApps,
                    otherMusicApps,
                    ViewAction(null) { onBackClicked() },
                )
            }
        }
    }
}
