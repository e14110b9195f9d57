/*
 * Binds a provided ExoPlayer to one HLS course video: a disposable effect attaches a
 * PlayerListener and tears the player down on disposal, one effect loads the URL, and another
 * follows the playing flag. The listener forwards errors, buffering, readiness and the end of
 * playback to the video's event actions.
 */
package app.course.player

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.rememberCoroutineScope
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.hls.HlsMediaSource
import app.media2.dataSourceFactoryProvider
import app.media2.errorPolicyProvider
import app.media2.exoPlayerProvider
import com.jalvivo.obvibex.contentbuilder.ui.model.PageContentProps
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun CoursePlayerController(
    pageContentProps: PageContentProps.Video,
    onVideoEnd: () -> Unit,
) {
    val scope = rememberCoroutineScope()
    val player = exoPlayerProvider.current
    val dataSourceFactory = dataSourceFactoryProvider.current
    val errorPolicy = errorPolicyProvider.current

    // Keyed only on the player, so the listener is attached once per player instance and not on
    // each recomposition.
    DisposableEffect(
        player,
        PlayerDisposableEffect(
            player = player,
            video = pageContentProps,
            onVideoEnd = onVideoEnd,
            scope = scope,
        ),
    )

    // Keyed on the URL, so a new URL reloads the media, while other prop changes leave the loaded
    // video alone.
    LaunchedEffect(pageContentProps.url) {
        val mediaSource = HlsMediaSource.Factory(dataSourceFactory).apply {
            setLoadErrorHandlingPolicy(errorPolicy)
        }.createMediaSource(
            MediaItem.Builder()
                .setUri(pageContentProps.url)
                .setMimeType(MimeTypes.APPLICATION_M3U8)
                .build(),
        )

        // Replaces any earlier sources, starts loading, then puts the position at the start.
        player.setMediaSources(listOf(mediaSource))
        player.prepare()
        player.seekTo(0)
    }

    // Kept separate from the load effect so that pausing or resuming never reloads the stream.
    LaunchedEffect(pageContentProps.videoInfo.playing) {
        player.setPlayWhenReady(pageContentProps.videoInfo.playing)
    }
}

internal class PlayerDisposable(
    private val player: ExoPlayer,
    private val listener: PlayerListener,
) : DisposableEffectResult {
    /**
     * Stops playback and drops the media before removing the listener, so no later callback
     * reaches the old video's events.
     */
    override fun dispose() {
        player.setPlayWhenReady(false)
        player.stop()
        player.clearMediaItems()

        player.removeListener(listener)
    }
}

internal class PlayerListener(
    private val player: ExoPlayer,
    private val video: PageContentProps.Video,
    private val onVideoEnd: () -> Unit,
    private val scope: CoroutineScope,
) : Player.Listener {
    override fun onPlayerError(error: PlaybackException) {
        scope.launch {
            video.events.onPlayerError.action(error.errorCode)
        }
    }

    /**
     * Each state change reports buffering as true or false; READY also reports the duration, and
     * ENDED calls onVideoEnd.
     */
    override fun onPlaybackStateChanged(playbackState: Int) {
        scope.launch {
            video.events.onBufferingChanged.action(playbackState == Player.STATE_BUFFERING)
            if (playbackState == Player.STATE_READY) {
                video.events.onPlayerReady.action(player.duration)
            } else if (playbackState == Player.STATE_ENDED) {
                onVideoEnd()
            }
        }
    }
}
