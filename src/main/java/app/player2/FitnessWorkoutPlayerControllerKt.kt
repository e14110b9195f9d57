/*
 * Binds a shared ExoPlayer, taken from composition locals, to the workout screen's state. A
 * disposable effect keyed on the player handles setup and teardown. Launched effects push state
 * changes to the player: the playlist becomes HLS sources, and for exercise steps the video index,
 * play/pause flag and offline flag are applied separately. Each effect re-runs only when its own
 * key changes, so unrelated recompositions do not reload or seek the player.
 */
package app.player2

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.media3.datasource.DataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy
import app.player.setPlayerFlag
import app.screens.workout.WorkoutStep
import app.workout.preview.bandwidthMeterLocal
import app.workout.preview.dataSourceFactoryLocal
import app.workout.preview.errorPolicyLocal
import app.workout.preview.exoPlayerLocal
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter as BandwidthMeter2
import logging.Logger2
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Player

@Composable
fun FitnessWorkoutPlayerController(viewState: WorkoutStep.Content) {
    val coroutineScope = rememberCoroutineScope()
    val exoPlayer: ExoPlayer = exoPlayerLocal.current
    val mediaSourceFactory: DataSource.Factory = dataSourceFactoryLocal.current
    val errorHandlingPolicy: LoadErrorHandlingPolicy = errorPolicyLocal.current
    val bandwidthMeter: BandwidthMeter2 = bandwidthMeterLocal.current
    // Keyed only on the player, so setup and dispose run again only when a different player
    // instance is provided, not when viewState changes.
    DisposableEffect(exoPlayer) {
        PlayerDisposableEffect(
            exoPlayer = exoPlayer,
            viewState = viewState,
            coroutineScope = coroutineScope,
            bandwidthMeter = bandwidthMeter
        )(this)
    }
    LaunchedEffect(viewState.playlistUrls) {
        Logger2.log("ExoPlayerController: set playlistUrls: " + viewState.playlistUrls)
        // One source per URL in list order, so videoIndex below selects the matching position; a
        // null URL yields a null Uri through let.
        val mediaSources = viewState.playlistUrls.map { url ->
            HlsMediaSource.Factory(mediaSourceFactory)
                .setLoadErrorHandlingPolicy(errorHandlingPolicy)
                .createMediaSource(
                    MediaItem.Builder()
                        .setMediaId("")
                        .setUri(url?.let { it1 -> Uri.parse(it1) })
                        .setMimeType("application/x-mpegURL")
                        .build()
                )
        }
        // Replacing the sources and preparing again restarts loading whenever the URL list
        // changes.
        with(exoPlayer) {
            this.setMediaSources(mediaSources)
            prepare()
            setRepeatMode(1)
        }
    }
    // These effects exist only while the step is an exercise; leaving that state cancels them, and
    // returning runs each once more, reapplying index, play state and offline flag.
    if (viewState is WorkoutStep.Content.Exercise) {
        LaunchedEffect(viewState.videoProps.videoIndex) {
            Logger2.log("ExoPlayerController: seek to videoIndex: " + viewState.videoProps.videoIndex)
            val seekIndex = viewState.videoProps.videoIndex
            val player: Player = exoPlayer
            player.seekToDefaultPosition(seekIndex)
            // prepare again only in state 1 and when command 2 is available
            if (player.playbackState == 1 && player.availableCommands.contains(2)) {
                Logger2.log("ExoPlayerController: call prepare()")
                player.prepare()
            }
        }
        LaunchedEffect(viewState.controls.playPauseControl.playing) {
            Logger2.log("ExoPlayerController: set playing: " + viewState.controls.playPauseControl.playing)
            exoPlayer.setPlayWhenReady(viewState.controls.playPauseControl.playing)
        }
        LaunchedEffect(viewState.videoProps.offline) {
            Logger2.log("ExoPlayerController: set offline: " + viewState.videoProps.offline)
            exoPlayer.setPlayerFlag(viewState.videoProps.offline)
        }
    }
}
