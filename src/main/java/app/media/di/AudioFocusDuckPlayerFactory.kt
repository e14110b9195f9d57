/*
 * Supplies an AudioPlayer configured with AudioFocusMode.GainTransientMayDuck as its playback
 * focus mode, wired to a player and a focus controller taken from the two providers. Each get()
 * asks both providers again, so these instances are shared only when the providers return the same
 * object.
 */
package app.media.di

import androidx.media3.exoplayer.ExoPlayer
import app.audio.AudioFocusController
import app.audio.AudioPlayer
import com.jalvivo.obvibex.media.audio.AudioFocusMode
import dagger.internal.Factory
import dagger.internal.Provider

class AudioFocusDuckPlayerFactory(
    @JvmField val module: MediaModule,
    @JvmField val exoPlayerProvider: Provider<ExoPlayer>,
    @JvmField val audioFocusManagerProvider: Provider<AudioFocusController>
) : Factory<AudioPlayer> {
    override fun get(): AudioPlayer = AudioPlayer(
            exoPlayer = exoPlayerProvider.get(),
            focusController = audioFocusManagerProvider.get(),
            audioFocusModeForPlayback = AudioFocusMode.GainTransientMayDuck,
            1
    )
}
