/*
 * Snapshot of the course page's video playback: status, sound flag and player state.
 */
package app.course.store

import app.dagger.factories.PlayerState2
import com.jalvivo.obvibex.reduxcore.workout.PlaybackStatus

data class CoursePageVideoPlaybackState(
    val playbackStatus: PlaybackStatus,
    val isSoundEnabled: Boolean,
    val playerState: PlayerState2,
) {
    /** Whether the video is playing now. */
    val isPlaying: Boolean get() = playbackStatus == PlaybackStatus.Playing
}
