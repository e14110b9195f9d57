/*
 * Gathers every sound settings action into one sealed hierarchy of view events, so a `when` over
 * SoundSettingsAction can be checked for exhaustiveness. Payload-free objects mark plain toggles,
 * closings and finish points. Data classes carry what a handler needs: a chosen signals pack,
 * preview progress, volume, settings source, audio focus status, third-party music detection, a
 * store package, or the full settings snapshot in Loaded.
 */
package app.collections

import app.workout.model.StorePackage
import com.jalvivo.obvibex.reduxcore.trainings.AudioFocusStatus
import com.jalvivo.obvibex.reduxcore.trainings.SignalsSoundPack
import com.jalvivo.obvibex.reduxcore.trainings.SoundSettingsSource

sealed interface SoundSettingsAction : ViewEvent {
    data object ToggleEmbeddedSounds : SoundSettingsAction
    data object ToggleMusic : SoundSettingsAction
    data object TogglePrompts : SoundSettingsAction
    data object ToggleSignals : SoundSettingsAction
    /**
     * Unlike the single toggles, carries the current flags for music, prompts and signals;
     * embedded sounds have no flag here.
     */
    data class ToggleAllSounds(
        val hasMusic: Boolean,
        val hasPrompts: Boolean,
        val hasSignals: Boolean
    ) : SoundSettingsAction

    data class SelectSignals(val soundPack: SignalsSoundPack) : SoundSettingsAction
    data object SignalsPreviewFinished : SoundSettingsAction
    data class SignalsPreviewProgressChanged(val progress: Float) : SoundSettingsAction
    data object SignalsVolumeChangeFinished : SoundSettingsAction
    data class SignalsVolumeChange(val volume: Float) : SoundSettingsAction
    data class SignalsSelectorClicked(val currentSignalsPack: SignalsSoundPack) :
        SoundSettingsAction

    data object CloseSignalsSelector : SoundSettingsAction
    data object CloseSoundSettings : SoundSettingsAction
    data class OpenSettings(val source: SoundSettingsSource) : SoundSettingsAction

    /**
     * The signals sound pack is nullable, so a load may arrive with no selected pack.
     */
    data class Loaded(
        val soundSettingsDiscovered: Boolean,
        val embeddedSoundsEnabled: Boolean,
        val musicEnabled: Boolean,
        val promptsEnabled: Boolean,
        val signalsEnabled: Boolean,
        val signalsVolume: Float,
        val signalsSoundPack: SignalsSoundPack?,
        val thirdPartyMusicDetected: Boolean
    ) : SoundSettingsAction

    data class AudioFocusStatusChanged(val status: AudioFocusStatus) : SoundSettingsAction

    data class ThirdPartyMusicStatusChanged(val detected: Boolean) : SoundSettingsAction

    data class LaunchMusicApp(val musicApp: StorePackage) : SoundSettingsAction
    data class OpenPlayStore(val musicApp: StorePackage) : SoundSettingsAction
}
