/*
 * Wraps an ExoPlayer that plays one URL at a time. It exposes playing state and progress as flows
 * and counts plays, errors and the audio MIME types seen. The init block sets the usage attributes
 * with ExoPlayer's own focus handling off. When a controller and a non-None mode are given, it
 * ties focus to playback: focus is requested when playing starts and abandoned when it stops.
 * Volume fields take effect only when applyVolume is called.
 */
package app.audio

import androidx.media3.common.AudioAttributes
import androidx.media3.common.Format
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.DecoderReuseEvaluation
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.analytics.AnalyticsListener
import com.jalvivo.obvibex.media.audio.AudioFocusMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import logging.Logger2

class AudioPlayer(
    private val exoPlayer: ExoPlayer,
    private val focusController: AudioFocusController?,
    private val audioFocusModeForPlayback: AudioFocusMode,
    usage: Int,
) {
    var playCount = 0
    var temporaryMuted: Boolean = false
    var temporaryMutedVolume: Float = 0.2f
    var actualVolume: Float = 1.0f
    var seenTypes: Set<String> = emptySet()
    var errorCount = 0

    /**
     * Each callback reports playing only if play/pause is also available. The first value comes
     * from isPlaying alone, without that command check.
     */
    val isPlayingSound: Flow<Boolean> = callbackFlow {
        val listener = object : Player.Listener {
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                trySend(isPlaying && exoPlayer.availableCommands.contains(Player.COMMAND_PLAY_PAUSE))
            }
        }
        exoPlayer.addListener(listener)
        awaitClose { exoPlayer.removeListener(listener) }
    }.onStart { emit(exoPlayer.isPlaying) }

    /**
     * Polls every 200 ms until the collector cancels, reading the player on Dispatchers.Main.
     * onStart emits 0f first, and the conflated buffer gives a slow collector only the latest
     * value.
     */
    val progress: Flow<Float> = flow {
        suspend fun calcProgress(): Float {
            return withContext(Dispatchers.Main) {
                val pos = exoPlayer.currentPosition
                val dur = exoPlayer.duration
                // A duration that is zero or negative, as when it is unknown, yields 0. For
                // example, 30000 ms into 120000 ms gives 0.25.
                if (dur <= 0) 0f else (pos.toFloat() / dur.toFloat())
            }
        }
        var value = calcProgress()
        while (true) {
            // Clamped so a position past the duration still reports 1.
            emit(value.coerceIn(0f, 1f))
            kotlinx.coroutines.delay(200)
            value = calcProgress()
        }
    }
        .onStart { emit(0f) }
        .buffer(Channel.CONFLATED)

    init {
        // Passing false keeps ExoPlayer from managing focus itself, which leaves focus to the
        // controller below.
        exoPlayer.setAudioAttributes(AudioAttributes.Builder().setUsage(usage).build(), false)
        exoPlayer.addAnalyticsListener(object : AnalyticsListener {
            override fun onPlayerError(eventTime: AnalyticsListener.EventTime, error: PlaybackException) {
                errorCount += 1
            }

            @Deprecated("Deprecated in Java")
            override fun onAudioInputFormatChanged(
                eventTime: AnalyticsListener.EventTime,
                format: Format,
                decoderReuseEvaluation: DecoderReuseEvaluation?,
            ) {
                // Adding to a set keeps each MIME type once, however often the format changes.
                format.sampleMimeType?.let { seenTypes = seenTypes + it }
            }
        })
        // Without both a controller and a focus mode, playback runs without requesting focus.
        if (audioFocusModeForPlayback !== AudioFocusMode.None && focusController != null) {
            exoPlayer.addListener(
                object : Player.Listener {
                    override fun onIsPlayingChanged(isPlaying: Boolean) {
                        if (isPlaying) {
                            /* request focus on play */
                            focusController.requestFocus(mode = audioFocusModeForPlayback)
                        } else {
                            // Any change to not playing, including pause, stop or end of media,
                            // releases focus.
                            focusController.abandonFocus()
                        }
                    }
                },
            )
        }
    }

    /**
     * Replaces whatever item was loaded and starts once ready. playCount counts calls, not plays
     * that succeeded.
     */
    fun play(url: String) {
        Logger2.d("AudioPlayer play: $url")
        playCount += 1
        val mediaItem = MediaItem.fromUri(url)
        exoPlayer.setMediaItem(mediaItem)
        exoPlayer.prepare()
        exoPlayer.playWhenReady = true
    }

    fun stop() {
        exoPlayer.stop()
    }

    /** The coach audio's player, which the voice-over pauses and resumes with the workout. */
    val player: ExoPlayer
        get() = exoPlayer

    /**
     * For example, actualVolume 0.5 while muted with 0.2 gives 0.1, and 0.5 when unmuted.
     */
    fun applyVolume() {
        val baseGain = if (temporaryMuted) temporaryMutedVolume else 1.0f
        val combined = actualVolume * baseGain
        exoPlayer.volume = combined
    }
}
