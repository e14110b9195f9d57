package app.longvideo.player

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.media3.common.PlaybackException
import androidx.media3.exoplayer.hls.HlsMediaSource
import app.logging.Logger
import app.player.setPlayerFlag
import app.workout.preview.ExoPlayerLocals
import com.google.common.collect.ImmutableList
import java.util.Collections
import kotlinx.coroutines.launch
import androidx.media3.common.Player
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata

@Composable
fun LongExoPlayerController(
    viewState: DravaLorState.InProgressState,
) {
    val scope = rememberCoroutineScope()
    val exoPlayer = ExoPlayerLocals.exoPlayerLocal.current
    val dataSourceFactory = ExoPlayerLocals.dataSourceFactoryLocal.current
    val errorPolicy = ExoPlayerLocals.errorPolicyLocal.current

    // Keyed on the player, so a new instance runs the old one's dispose block before its own
    // setup.
    DisposableEffect(key1 = exoPlayer) {
        Logger.d("LongExoPlayerController: init exoPlayer: $exoPlayer")
        val listener = object : Player.Listener {
            override fun D(error: PlaybackException) {
                Logger.e(error, "LongExoPlayerController: error: ${error.errorCode}")
                // Callbacks hand off to the composition scope, which is cancelled when this
                // composable leaves.
                scope.launch {
                    viewState.videoProps.onError.action(error.errorCode)
                }
            }

            override fun P(playbackState: Int) {
                Logger.d("LongExoPlayerController: onPlaybackStateChanged: $playbackState")
                scope.launch {
                    // playback state 2 is buffering, 4 is ended
                    viewState.videoProps.onBuffering.action(playbackState == 2)
                    when (playbackState) {
                        4 -> viewState.finishedActions.action()
                    }
                }
            }
        }
        exoPlayer.c0(listener)

        onDispose {
            Logger.d("LongExoPlayerController: dispose exoPlayer: $exoPlayer")
            exoPlayer.M(false)
            exoPlayer.stop()
            exoPlayer.H()

            exoPlayer.Y(listener)
        }
    }

    // Reruns only when the url changes, so the source is rebuilt just then.
    LaunchedEffect(key1 = viewState.videoUrl) {
        val url = viewState.videoUrl
        Logger.d("LongExoPlayerController: set video url: $url")

        val hlsMediaSourceFactory = HlsMediaSource.Factory(dataSourceFactory)
        hlsMediaSourceFactory.g(errorPolicy)

        // Media item with an empty id, the url as HLS playlist and default configurations
        val clippingBuilder = MediaItem.ClippingConfiguration.Builder()
        MediaItem.DrmConfiguration.Builder()
        val liveBuilder = MediaItem.LiveConfiguration.Builder()
        // A null url gives no uri, so the media item gets no local configuration.
        val uri = if (url == null) null else Uri.parse(url)
        val localConfiguration = if (uri != null) {
            MediaItem.LocalConfiguration(uri, "application/x-mpegURL", null, Collections.EMPTY_LIST, null, ImmutableList.of(), null, -9223372036854775807L)
        } else {
            null
        }

        val mediaSource = hlsMediaSourceFactory.c(
            MediaItem("", MediaItem.ClippingProperties(clippingBuilder), localConfiguration, MediaItem.LiveConfiguration(liveBuilder), MediaMetadata.EMPTY, MediaItem.RequestMetadata.EMPTY)
        )
        exoPlayer.m(mediaSource)
        exoPlayer.prepare()
        exoPlayer.f0(0)
    }

    // Kept apart from the url effect so toggling playing never rebuilds the source.
    LaunchedEffect(key1 = viewState.playbackControls.playing) {
        val playing = viewState.playbackControls.playing
        Logger.d("LongExoPlayerController: set playing: $playing")
        exoPlayer.M(playing)
    }

    // Offline changes touch only the player flag, not the source or play state.
    LaunchedEffect(key1 = viewState.videoProps.offline) {
        val offline = viewState.videoProps.offline
        Logger.d("LongExoPlayerController: set offline: $offline")

        exoPlayer.setPlayerFlag(offline)
    }
}
