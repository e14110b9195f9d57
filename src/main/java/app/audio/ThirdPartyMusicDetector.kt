/*
 * Reports as a flow whether any playback on the device is tagged as media usage with music
 * content. It emits the state from activePlaybackConfigurations when collection starts. It then
 * re-checks on each playback-configuration change and unregisters the callback when collection
 * ends.
 */
package app.audio

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.AudioPlaybackConfiguration
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.onStart

class ThirdPartyMusicDetector(context: Context) {
    private val audioManager: AudioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    val anyMusicPlayingStatus: Flow<Boolean> = callbackFlow {
        val callback = object : AudioManager.AudioPlaybackCallback() {
            override fun onPlaybackConfigChanged(configs: MutableList<AudioPlaybackConfiguration>) {
                trySend(hasMusicPlaying(configs))
            }
        }
        // A null handler means the callback runs on the process main thread.
        audioManager.registerAudioPlaybackCallback(callback, null)
        awaitClose { audioManager.unregisterAudioPlaybackCallback(callback) }
    }.onStart { emit(hasMusicPlaying(audioManager.activePlaybackConfigurations)) }

    /**
     * Null or empty input gives false. A config counts only if both attributes match, so media
     * usage with speech content does not.
     */
    private fun hasMusicPlaying(configs: MutableList<AudioPlaybackConfiguration>?): Boolean {
        val list = configs ?: return false
        if (list.isEmpty()) return false
        for (cfg in list) {
            val usage = cfg.audioAttributes.usage
            val contentType = cfg.audioAttributes.contentType
            if (usage == AudioAttributes.USAGE_MEDIA && contentType == AudioAttributes.CONTENT_TYPE_MUSIC) return true
        }
        return false
    }
}
