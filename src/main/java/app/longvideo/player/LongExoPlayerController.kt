/*
 * Drives an ExoPlayer taken from composition locals, following an in-progress long video view
 * state. One disposable effect attaches a listener that sends player errors, buffering changes and
 * the end of playback back into the view state's actions. It releases the player when the
 * composable leaves or the player changes. Separate keyed effects load the URL as an HLS source,
 * apply the playing flag and pass on the offline flag, each rerunning only when its own field
 * changes.
 */
package app.longvideo.player

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.media3.common.PlaybackException
import androidx.media3.exoplayer.hls.HlsMediaSource
import logging.Logger
import app.player.setPlayerFlag
import app.workout.preview.dataSourceFactoryLocal
import app.workout.preview.errorPolicyLocal
import app.workout.preview.exoPlayerLocal
import androidx.media3.common.MimeTypes
import kotlinx.coroutines.launch
import androidx.media3.common.Player
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata

@Composable
fun LongExoPlayerController(
    viewState: DravaLorState.InProgress,
) {
    val scope = rememberCoroutineScope()
    val exoPlayer = exoPlayerLocal.current
    val dataSourceFactory = dataSourceFactoryLocal.current
    val errorPolicy = errorPolicyLocal.current

    DisposableEffect(key1 = exoPlayer) {
        Logger.d("LongExoPlayerController: init exoPlayer: $exoPlayer")
        val listener = object : Player.Listener {
            override fun onPlayerError(error: PlaybackException) {
                Logger.e(error, "LongExoPlayerController: error: ${error.errorCode}")
                // Actions are called from a coroutine in the composition's scope, which is
                // cancelled once the composable leaves.
                scope.launch {
                    viewState.videoProps.onPlayerError.action(error.errorCode)
                }
            }

            override fun onPlaybackStateChanged(playbackState: Int) {
                Logger.d("LongExoPlayerController: onPlaybackStateChanged: $playbackState")
                scope.launch {
                    // playback state 2 is buffering, 4 is ended
                    viewState.videoProps.bufferingChanged.action(playbackState == 2)
                    // Idle, ready and ended all report buffering as false; only ended also calls
                    // finished.
                    when (playbackState) {
                        4 -> viewState.finished.action()
                    }
                }
            }
        }
        exoPlayer.addListener(listener)

        onDispose {
            Logger.d("LongExoPlayerController: dispose exoPlayer: $exoPlayer")
            // The player is stopped and released here, so it cannot play again after this
            // composable leaves; the listener is removed only after release.
            exoPlayer.playWhenReady = false
            exoPlayer.stop()
            exoPlayer.release()

            exoPlayer.removeListener(listener)
        }
    }

    // Reruns on each URL change, building a fresh HLS source with the shared error policy and
    // re-preparing the player; with repeat off, the ended state can reach finished.
    LaunchedEffect(key1 = viewState.videoUrl) {
        val url = viewState.videoUrl
        Logger.d("LongExoPlayerController: set video url: $url")

        val hlsMediaSourceFactory = HlsMediaSource.Factory(dataSourceFactory)
        hlsMediaSourceFactory.setLoadErrorHandlingPolicy(errorPolicy)

        // Media item with an empty id, the url as HLS playlist and default configurations
        // A null url gives no uri, so the media item gets no local configuration.
        val uri = if (url == null) null else Uri.parse(url)
        val mediaSource = hlsMediaSourceFactory.createMediaSource(
            MediaItem.Builder().setMediaId("").setUri(uri).setMimeType(MimeTypes.APPLICATION_M3U8).setMediaMetadata(MediaMetadata.EMPTY).build()
        )
        exoPlayer.setMediaSource(mediaSource)
        exoPlayer.prepare()
        exoPlayer.repeatMode = Player.REPEAT_MODE_OFF
    }

    // playWhenReady starts or pauses playback once the player is ready; dispose also forces it to
    // false.
    LaunchedEffect(key1 = viewState.playbackControls.playing) {
        val playing = viewState.playbackControls.playing
        Logger.d("LongExoPlayerController: set playing: $playing")
        exoPlayer.playWhenReady = playing
    }

    LaunchedEffect(key1 = viewState.videoProps.offline) {
        val offline = viewState.videoProps.offline
        Logger.d("LongExoPlayerController: set offline: $offline")

        exoPlayer.setPlayerFlag(offline)
    }
}
