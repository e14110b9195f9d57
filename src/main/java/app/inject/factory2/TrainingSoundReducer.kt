/*
 * Computes the next AudioSettingsState for each SoundSettingsAction, with no side effects of its
 * own. Loaded builds a fresh Loaded state from the action's fields and resets the transient
 * preview, focus and third-party fields. Every other changing action edits only a Loaded state
 * through copy and returns any other state as it was, so those actions have no effect until Loaded
 * has arrived. The navigation-style actions and SignalsVolumeChangeFinished never change the
 * state.
 */
package app.inject.factory2

import app.collections.AudioSettingsState
import app.collections.SoundSettingsAction
import app.collections.SoundSettingsAction.AudioFocusStatusChanged
import app.collections.SoundSettingsAction.CloseSignalsSelector
import app.collections.SoundSettingsAction.CloseSoundSettings
import app.collections.SoundSettingsAction.LaunchMusicApp
import app.collections.SoundSettingsAction.Loaded
import app.collections.SoundSettingsAction.OpenPlayStore
import app.collections.SoundSettingsAction.OpenSettings
import app.collections.SoundSettingsAction.SelectSignals
import app.collections.SoundSettingsAction.SignalsPreviewFinished
import app.collections.SoundSettingsAction.SignalsPreviewProgressChanged
import app.collections.SoundSettingsAction.SignalsSelectorClicked
import app.collections.SoundSettingsAction.SignalsVolumeChange
import app.collections.SoundSettingsAction.SignalsVolumeChangeFinished
import app.collections.SoundSettingsAction.ThirdPartyMusicStatusChanged
import app.collections.SoundSettingsAction.ToggleAllSounds
import app.collections.SoundSettingsAction.ToggleEmbeddedSounds
import app.collections.SoundSettingsAction.ToggleMusic
import app.collections.SoundSettingsAction.TogglePrompts
import app.collections.SoundSettingsAction.ToggleSignals
import com.jalvivo.obvibex.reduxcore.trainings.AudioFocusStatus
import com.jalvivo.obvibex.reduxcore.trainings.SoundSettingsSource

/**
 * Implementing the function type lets this object be passed wherever a (state, action) -> state
 * function is expected.
 */
internal object TrainingSoundReducer : (AudioSettingsState, SoundSettingsAction) -> AudioSettingsState {

    override fun invoke(state: AudioSettingsState, action: SoundSettingsAction): AudioSettingsState {
        // The when is used as an expression with no else branch, so it must cover every action
        // type; a new SoundSettingsAction subtype will not compile until it gets a branch here.
        val newState = when (action) {
            is CloseSoundSettings,
            is OpenPlayStore,
            is LaunchMusicApp,
            is CloseSignalsSelector,
            is SignalsVolumeChangeFinished -> state
            is Loaded -> with(action) {
                // Reloading always discards the previous pack, the preview position, the settings
                // source, focus and third-party detection, even when the prior state was already
                // Loaded.
                AudioSettingsState.Loaded(
                    soundSettingsDiscovered = soundSettingsDiscovered,
                    embeddedSoundsEnabled = embeddedSoundsEnabled,
                    signalsEnabled = signalsEnabled,
                    signalsVolume = signalsVolume,
                    musicEnabled = musicEnabled,
                    promptsEnabled = promptsEnabled,
                    signalsSoundPack = signalsSoundPack,
                    previousSignalsSoundPack = null,
                    signalPreviewPlaying = false,
                    signalPreviewProgress = 0F,
                    soundSettingsSource = SoundSettingsSource.None,
                    musicAudioFocusStatus = AudioFocusStatus.Gain,
                    thirdPartyMusicDetected = false
                )
            }
            is ToggleEmbeddedSounds -> {
                if (state is AudioSettingsState.Loaded) {
                    state.copy(
                        embeddedSoundsEnabled = !state.embeddedSoundsEnabled
                    )
                } else {
                    state
                }
            }
            is ToggleAllSounds -> {
                if (state is AudioSettingsState.Loaded) {
                    // Only the sound kinds the action says are present count. For example, with
                    // hasMusic true and musicEnabled false, but hasPrompts true and promptsEnabled
                    // true, anyAlreadyEnabled is true, so music, prompts and signals all turn off.
                    // If none counts as on, all three turn on.
                    val effectiveMusicAlreadyEnabled = action.hasMusic && state.musicEnabled
                    val effectivePromptsAlreadyEnabled = action.hasPrompts && state.promptsEnabled
                    val effectiveSignalsAlreadyEnabled = action.hasSignals && state.signalsEnabled
                    val anyAlreadyEnabled =
                        effectiveMusicAlreadyEnabled ||
                        effectivePromptsAlreadyEnabled ||
                        effectiveSignalsAlreadyEnabled
                    val newSettingsEnabled = !anyAlreadyEnabled
                    // All three flags are written even for kinds the action marks as absent; music
                    // stays off while third-party music is detected.
                    state.copy(
                        musicEnabled = newSettingsEnabled && !state.thirdPartyMusicDetected,
                        promptsEnabled = newSettingsEnabled,
                        signalsEnabled = newSettingsEnabled
                    )
                } else {
                    state
                }
            }
            is ToggleMusic -> {
                if (state is AudioSettingsState.Loaded) {
                    // Unlike ToggleAllSounds, this flip does not consult thirdPartyMusicDetected.
                    state.copy(
                        musicEnabled = !state.musicEnabled
                    )
                } else {
                    state
                }
            }
            is TogglePrompts -> {
                if (state is AudioSettingsState.Loaded) {
                    state.copy(
                        promptsEnabled = !state.promptsEnabled
                    )
                } else {
                    state
                }
            }
            is ToggleSignals -> {
                if (state is AudioSettingsState.Loaded) {
                    state.copy(
                        signalsEnabled = !state.signalsEnabled
                    )
                } else {
                    state
                }
            }
            is AudioFocusStatusChanged -> {
                if (state is AudioSettingsState.Loaded) {
                    state.copy(
                        musicAudioFocusStatus = action.status
                    )
                } else {
                    state
                }
            }
            is ThirdPartyMusicStatusChanged -> {
                if (state is AudioSettingsState.Loaded) {
                    // Detection turns music off and resets focus to Gain. Losing detection only
                    // clears the flag and leaves musicEnabled as it was, so music that was turned
                    // off is not turned back on.
                    if (action.detected) {
                        state.copy(
                            musicEnabled = false,
                            musicAudioFocusStatus = AudioFocusStatus.Gain,
                            thirdPartyMusicDetected = true
                        )
                    } else {
                        state.copy(
                            thirdPartyMusicDetected = false
                        )
                    }
                } else {
                    state
                }
            }
            is SignalsSelectorClicked -> {
                if (state is AudioSettingsState.Loaded) {
                    // The pack recorded as previous comes from the action, not from
                    // state.signalsSoundPack, and any running preview is stopped and rewound.
                    state.copy(
                        previousSignalsSoundPack = action.currentSignalsPack,
                        signalPreviewPlaying = false,
                        signalPreviewProgress = 0F
                    )
                } else {
                    state
                }
            }
            is SelectSignals -> {
                if (state is AudioSettingsState.Loaded) {
                    // Selecting the pack that is already previewing stops the preview; any other
                    // selection starts it from 0. For example, picking A while A plays gives
                    // false, and picking B while A plays gives true.
                    state.copy(
                        signalsSoundPack = action.soundPack,
                        signalPreviewPlaying = !(
                                action.soundPack == state.signalsSoundPack &&
                                        state.signalPreviewPlaying
                                ),
                        signalPreviewProgress = 0F
                    )
                } else {
                    state
                }
            }
            is SignalsPreviewProgressChanged -> {
                if (state is AudioSettingsState.Loaded) {
                    // The progress is stored as given, with no clamping to a range.
                    state.copy(
                        signalPreviewProgress = action.progress
                    )
                } else {
                    state
                }
            }
            is SignalsPreviewFinished -> {
                if (state is AudioSettingsState.Loaded) {
                    state.copy(
                        signalPreviewPlaying = false,
                        signalPreviewProgress = 0F
                    )
                } else {
                    state
                }
            }
            is SignalsVolumeChange -> {
                if (state is AudioSettingsState.Loaded) {
                    // The volume is stored as given; SignalsVolumeChangeFinished, matched above,
                    // leaves the state unchanged.
                    state.copy(
                        signalsVolume = action.volume
                    )
                } else {
                    state
                }
            }
            is OpenSettings -> {
                if (state is AudioSettingsState.Loaded) {
                    // Opening the settings clears the discovered flag and remembers where the
                    // settings were opened from.
                    state.copy(
                        soundSettingsDiscovered = false,
                        soundSettingsSource = action.source
                    )
                } else {
                    state
                }
            }
        }
        return newState
    }
}
