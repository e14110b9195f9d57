/*
 * Groups player, playback, audio-focus and sound-setting values in one data class, so the
 * generated equals and hashCode compare all nine fields at once.
 */
package app.viewmodel.provider

import app.dagger.factories.PlayerState2 as PlayerState

import com.jalvivo.obvibex.reduxcore.trainings.AudioFocusStatus
import com.jalvivo.obvibex.reduxcore.workout.PlaybackStatus

data class SoundsStateIdentity(
    val playerState: PlayerState,
    val playbackStatus: PlaybackStatus,
    val embeddedSoundsEnabled: Boolean,
    val musicEnabled: Boolean,
    val musicAudioFocusStatus: AudioFocusStatus,
    val thirdPartyMusicDetected: Boolean,
    val promptsEnabled: Boolean,
    val signalsEnabled: Boolean,
    val signalsVolume: Float,
)
