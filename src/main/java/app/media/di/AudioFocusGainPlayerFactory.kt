/*
 * Builds an AudioPlayer the same way as the duck variant, but with AudioFocusMode.Gain as its
 * playback focus mode. The ExoPlayer and AudioFocusController come from the providers on every
 * get() call, so any reuse depends on how those providers are scoped.
 */
package app.media.di

import androidx.media3.exoplayer.ExoPlayer
import app.audio.AudioFocusController
import app.audio.AudioPlayer
import com.jalvivo.obvibex.media.audio.AudioFocusMode
import dagger.internal.Factory
import dagger.internal.Provider

class AudioFocusGainPlayerFactory(
    @JvmField val module: MediaModule,
    @JvmField val exoPlayerProvider: Provider<ExoPlayer>,
    @JvmField val audioFocusManagerProvider: Provider<AudioFocusController>
) : Factory<AudioPlayer> {
    override fun get(): AudioPlayer = AudioPlayer(
            exoPlayer = exoPlayerProvider.get(),
            focusController = audioFocusManagerProvider.get(),
            audioFocusModeForPlayback = AudioFocusMode.Gain,
            2
    )
}
