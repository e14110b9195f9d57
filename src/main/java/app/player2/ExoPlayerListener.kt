/*
 * Forwards player errors and buffering changes to the callbacks in an exercise step's video props,
 * launching each callback in the given coroutine scope. Steps that are not an exercise get no
 * callbacks.
 */
package app.player2

import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.screens.workout.WorkoutStep

internal class ExoPlayerListener(
    private val viewState: WorkoutStep.Content,
    private val coroutineScope: CoroutineScope,
) : Player.Listener {
    override fun onPlayerError(error: PlaybackException) {
        if (viewState is WorkoutStep.Content.Exercise) {
            timber.log.Timber.Forest.e(error, "ExoPlayerController: error: ${error.errorCode}")
            coroutineScope.launch {
                viewState.videoProps.onPlayerError.action(error.errorCode)
            }
        }
    }

    /**
     * Every state change sends a Boolean, so entering STATE_BUFFERING reports true and moving to
     * any other state, such as STATE_READY, reports false, even when the previous report was also
     * false.
     */
    override fun onPlaybackStateChanged(playbackState: Int) {
        if (viewState is WorkoutStep.Content.Exercise) {
            timber.log.Timber.Forest.d("ExoPlayerController: onPlaybackStateChanged: $playbackState")
            coroutineScope.launch {
                viewState.videoProps.bufferingChanged.action(playbackState == Player.STATE_BUFFERING)
            }
        }
    }
}
