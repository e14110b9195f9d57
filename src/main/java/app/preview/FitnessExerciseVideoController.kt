/*
 * Drives the shared ExoPlayer from composition, which a provider of these three composition locals
 * must wrap, because the player, data source factory and load error policy all come from them. A
 * DisposableEffect keyed on the player attaches a PlayerListener and, on dispose, stops and
 * releases that player. A separate LaunchedEffect keyed on the video URL builds an HLS media
 * source and starts looped playback.
 */
package app.preview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.common.Player
import androidx.media3.exoplayer.hls.HlsMediaSource
import app.workout.preview.errorPolicyLocal
import app.workout.preview.exoPlayerLocal
import app.workout.preview.dataSourceFactoryLocal as mediaSourceFactoryLocal
import logging.Logger2

@Composable
fun FitnessExerciseVideoController(viewState: ExercisePreviewViewState.Loaded, onPlayerReady: () -> Unit) {
    val player = exoPlayerLocal.current
    val dataSourceFactory = mediaSourceFactoryLocal.current
    val errorHandlingPolicy = errorPolicyLocal.current

    // Keyed on the player, so a new player instance first disposes the old one, then registers a
    // listener on the new one.
    DisposableEffect(player) {
        Logger2.log("FitnessExerciseVideoController: init exoPlayer: $player")
        val listener = PlayerListener(onPlayerReady)
        player.addListener(listener)

        onDispose {
            Logger2.log("FitnessExerciseVideoController: dispose exoPlayer: $player")
            player.playWhenReady = false
            player.stop()
            player.release()
            player.removeListener(listener)
        }
    }
    // Reruns on each new URL, replacing the media source on the same player without touching the
    // listener.
    LaunchedEffect(viewState.videoUrl) {
        Logger2.log("FitnessExerciseVideoController: set video url: ${viewState.videoUrl}")
        val mediaSource = HlsMediaSource.Factory(dataSourceFactory)
            .setLoadErrorHandlingPolicy(errorHandlingPolicy)
            .createMediaSource(
                MediaItem.Builder()
                    .setUri(viewState.videoUrl)
                    .setMimeType(MimeTypes.APPLICATION_M3U8)
                    .build()
            )
        player.setMediaSource(mediaSource)
        player.prepare()
        player.play()
        // REPEAT_MODE_ONE loops the current item indefinitely.
        player.repeatMode = Player.REPEAT_MODE_ONE
        player.playWhenReady = true
    }
}
