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
import app.workout.preview.ExoPlayerLocals
import com.google.common.collect.RegularImmutableList
import exoplayer.BandwidthMeter2
import logging.Logger2
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Player

@Composable
fun FitnessWorkoutPlayerController(viewState: WorkoutStep.Content) {
    val coroutineScope = rememberCoroutineScope()
    val exoPlayer: ExoPlayer = ExoPlayerLocals.exoPlayerLocal.current
    val mediaSourceFactory: DataSource.Factory = ExoPlayerLocals.dataSourceFactoryLocal.current
    val errorHandlingPolicy: LoadErrorHandlingPolicy = ExoPlayerLocals.errorPolicyLocal.current
    val bandwidthMeter: BandwidthMeter2 = ExoPlayerLocals.bandwidthMeterLocal.current
    // Keyed on the player only, so this runs once per player instance; the viewState passed here
    // is the one from that first run, not later updates.
    DisposableEffect(exoPlayer) {
        PlayerDisposableEffect(
            exoPlayer = exoPlayer,
            viewState = viewState,
            coroutineScope = coroutineScope,
            bandwidthMeter = bandwidthMeter
        )
    }
    // Rebuilds every source when the URL list changes, one HLS source per URL in list order, so a
    // list position matches a source index.
    LaunchedEffect(viewState.playlistUrls) {
        Logger2.log("ExoPlayerController: set playlistUrls: " + viewState.playlistUrls)
        val mediaSources = viewState.playlistUrls.map { url ->
            MediaItem.DrmConfiguration.Builder()
            HlsMediaSource.Factory(mediaSourceFactory)
                .g(errorHandlingPolicy)
                .c(
                    MediaItem(
                        "", MediaItem.ClippingProperties(MediaItem.ClippingConfiguration.Builder()),
                        url?.let { it1 ->
                            MediaItem.LocalConfiguration(Uri.parse(it1), "application/x-mpegURL", null, listOf(), null, RegularImmutableList.e, null, -9223372036854775807L)
                        },
                        MediaItem.LiveConfiguration(MediaItem.LiveConfiguration.Builder()),
                        MediaMetadata.B, MediaItem.RequestMetadata.a
                    )
                )
        }
        with(exoPlayer) {
            this.K(mediaSources)
            prepare()
            f0(1)
        }
    }
    // These effects exist only for Exercise steps; other step types drop them from composition,
    // which cancels their coroutines.
    if (viewState is WorkoutStep.Content.Exercise) {
        // Keyed on the index, so a recomposition with the same index does not seek again.
        LaunchedEffect(viewState.videoProps.videoIndex) {
            Logger2.log("ExoPlayerController: seek to videoIndex: " + viewState.videoProps.videoIndex)
            val seekIndex = viewState.videoProps.videoIndex
            val player: Player = exoPlayer
            player.z(seekIndex)
            // prepare again only in state 1 and when command 2 is available
            if (player.b0() == 1 && player.W().a.a.get(2)) {
                Logger2.log("ExoPlayerController: call prepare()")
                player.prepare()
            }
        }
        LaunchedEffect(viewState.controls.playPauseControl.value) {
            Logger2.log("ExoPlayerController: set playing: " + viewState.controls.playPauseControl.value)
            exoPlayer.M(viewState.controls.playPauseControl.value)
        }
        LaunchedEffect(viewState.videoProps.offline) {
            Logger2.log("ExoPlayerController: set offline: " + viewState.videoProps.offline)
            setPlayerFlag(exoPlayer, viewState.videoProps.offline)
        }
    }
}
