/*
 * Supplies an AudioPlayer with no focus controller and AudioFocusMode.None, so unlike the duck and
 * gain factories it needs only an ExoPlayer provider.
 */
package app.media.di

import androidx.media3.exoplayer.ExoPlayer
import app.audio.AudioPlayer
import com.jalvivo.obvibex.media.audio.AudioFocusMode
import dagger.internal.Factory
import dagger.internal.Provider

class NoAudioFocusPlayerFactory(
    @JvmField val module: MediaModule,
    @JvmField val exoPlayerProvider: Provider<ExoPlayer>
) : Factory<AudioPlayer> {
    override fun get(): AudioPlayer = AudioPlayer(
            exoPlayer = exoPlayerProvider.get(),
            focusController = null,
            audioFocusModeForPlayback = AudioFocusMode.None,
            4
    )

    companion object {
        @JvmStatic
        fun create(module: MediaModule, exoPlayerProvider: Provider<ExoPlayer>): NoAudioFocusPlayerFactory =
            NoAudioFocusPlayerFactory(module, exoPlayerProvider)
    }
}
