/*
 * Models the workout sound preferences in two steps: Initial before they are loaded, then Loaded
 * with every setting present.
 */
package app.collections

import com.jalvivo.obvibex.reduxcore.trainings.AudioFocusStatus
import com.jalvivo.obvibex.reduxcore.trainings.SignalsSoundPack
import com.jalvivo.obvibex.reduxcore.trainings.SoundSettingsSource

/**
 * Workout sound settings: Initial until the stored preferences are loaded.
 */
sealed class AudioSettingsState {

    /**
     * Initial carries no values, so readers must check for Loaded before using any setting.
     */
    data object Initial : AudioSettingsState()

    /**
     * Every setting is required once loaded, except the two sound pack fields, which may be null.
     */
    data class Loaded(
        val soundSettingsDiscovered: Boolean,
        val embeddedSoundsEnabled: Boolean,
        val signalsEnabled: Boolean,
        val signalsVolume: Float,
        val musicEnabled: Boolean,
        val promptsEnabled: Boolean,
        val signalsSoundPack: SignalsSoundPack?,
        val previousSignalsSoundPack: SignalsSoundPack?,
        val signalPreviewPlaying: Boolean,
        val signalPreviewProgress: Float,
        val soundSettingsSource: SoundSettingsSource,
        val musicAudioFocusStatus: AudioFocusStatus,
        val thirdPartyMusicDetected: Boolean,
    ) : AudioSettingsState()
}
