package com.jalvivo.obvibex.presentation.sound

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import timber.log.Timber

/**
 * Plays one short sound at a time (the workout timer's ticks): the source is set by uri or raw
 * resource, each play starts it from the beginning, and release frees the player. A sound that
 * can't be opened is logged and not played.
 */
class SoundPlayer(private val context: Context) {

    private var player: MediaPlayer? = null

    fun setSource(uri: Uri) {
        release()
        val mediaPlayer = MediaPlayer()
        player = try {
            mediaPlayer.setDataSource(context, uri)
            mediaPlayer.prepare()
            mediaPlayer
        } catch (e: Exception) {
            Timber.w(e, "sound %s can't be played", uri)
            mediaPlayer.release()
            null
        }
    }

    fun setSound(soundRes: Int) {
        setSource(Uri.parse("android.resource://" + context.packageName + "/" + soundRes))
    }

    fun play() {
        player?.let {
            it.seekTo(0)
            it.start()
        }
    }

    fun stop() {
        player?.let { if (it.isPlaying) it.pause() }
    }

    fun release() {
        player?.release()
        player = null
    }
}
