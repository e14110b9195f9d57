/*
 * Serves as the body of a Compose DisposableEffect. Each run builds a new error and buffering
 * listener and a new video quality listener for the given step, and attaches both to the player.
 * It then returns the player and both listeners wrapped in a PlayerDisposable. The listeners share
 * the coroutine scope, and the quality listener also reads the shared bandwidth meter and the
 * elapsed time derived from this player.
 */
package app.player2

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope
import app.screens.workout.WorkoutStep

internal class PlayerDisposableEffect(
    private val exoPlayer: ExoPlayer,
    private val viewState: WorkoutStep.Content,
    private val coroutineScope: CoroutineScope,
    private val bandwidthMeter: androidx.media3.exoplayer.upstream.DefaultBandwidthMeter,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(composerEffect: DisposableEffectScope): DisposableEffectResult {
        timber.log.Timber.Forest.d("ExoPlayerController: init exoPlayer: $exoPlayer")

        val exoPlayerListener = ExoPlayerListener(
            viewState = viewState,
            coroutineScope = coroutineScope,
        )

        val timeFromStartProvider = TimeFromStartProvider(exoPlayer)

        val videoQualityAnalyticsListener = VideoQualityAnalyticsListener(
            viewState = viewState,
            coroutineScope = coroutineScope,
            bandwidthMeter = bandwidthMeter,
            timeFromStartProvider = timeFromStartProvider,
        )

        exoPlayer.addListener(exoPlayerListener)
        exoPlayer.addAnalyticsListener(videoQualityAnalyticsListener)

        // The returned result receives the same instances that were just attached, not copies.
        return PlayerDisposable(
            exoPlayer = exoPlayer,
            listener = exoPlayerListener,
            videoListener = videoQualityAnalyticsListener,
        )
    }
}
