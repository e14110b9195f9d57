/*
 * Wraps Android audio focus for media playback. requestFocus releases any held request, then
 * builds and requests a new one using the mode's value and media/music attributes. abandonFocus
 * releases the held request. The shared listener turns system focus changes into PlayerEvent
 * values on a replaying shared flow: a full or transient loss emits AbandonFocus, a duckable loss
 * only logs, and anything else emits Playing. focusRequest is the single held request and is null
 * when none is held.
 */
package app.audio

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.AudioManager.OnAudioFocusChangeListener
import com.jalvivo.obvibex.media.audio.AudioFocusMode
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import logging.ServiceLogger.logError

class AudioFocusController(context: Context) {

    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    /**
     * A replay of one keeps the latest event for late collectors. If collectors fall more than two
     * events behind, tryEmit returns false and that event is lost.
     */
    private val focusEvents = MutableSharedFlow<Any>(
        replay = 1,
        extraBufferCapacity = 1,
    )

    private val focusEventFlow = focusEvents.asSharedFlow()

    private val focusChangeListener = OnAudioFocusChangeListener { focusChange ->
        when (focusChange) {
            AudioManager.AUDIOFOCUS_LOSS -> {
                logError(message = "focus abandoned | change: $focusChange")
                focusEvents.tryEmit(PlayerEvent.AbandonFocus)
            }

            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                logError(message = "focus abandoned | transient change: $focusChange")
                focusEvents.tryEmit(PlayerEvent.AbandonFocus)
            }

            // Nothing is emitted here, so a duckable loss leaves the playback state as it is.
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> {
                logError(message = "focus lose but can duck audio | transient change: $focusChange")
            }

            else -> {
                logError(message = "focus gained | change: $focusChange")
                focusEvents.tryEmit(PlayerEvent.Playing)
            }
        }
    }

    private var focusRequest: AudioFocusRequest? = null

    /**
     * The field is cleared before abandoning, so a second call does nothing. Without a held
     * request the call is a no-op.
     */
    fun abandonFocus() {
        focusRequest?.let {
            focusRequest = null
            audioManager.abandonAudioFocusRequest(it)
        }
    }

    fun requestFocus(mode: AudioFocusMode) {
        // None means no focus is wanted, and any request already held is left in place.
        if (mode === AudioFocusMode.None) {
            return
        }

        if (focusRequest != null) {
            /* release the previous request before requesting again */

            abandonFocus()
        }

        // The request is stored whether or not the system grants it, so a later abandonFocus still
        // releases it.
        focusRequest = AudioFocusRequest.Builder(mode.value)
            .setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .setLegacyStreamType(AudioManager.STREAM_MUSIC)
                    .build(),
            )

            .setOnAudioFocusChangeListener(focusChangeListener)

            .build()
            .also {
                audioManager.requestAudioFocus(it)
            }
    }
}
