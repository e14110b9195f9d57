package app.player

import androidx.media3.exoplayer.ExoPlayer

/**
 * The commands the workout and course screens give their video player (written from its callers:
 * WorkoutAnalyticsReporter, CourseVideoEffects, UseCaseFactory builds it over the ExoPlayer).
 * Muting keeps the volume the player had, and restoring gives it back.
 */
class PlayerControls(val player: ExoPlayer) {
    private var volumeBeforeMute = player.volume

    /** The playback position in milliseconds. */
    val currentPosition: Long
        get() = player.currentPosition

    fun pause() = player.pause()

    fun stop() = player.stop()

    fun seekTo(positionMs: Long) = player.seekTo(positionMs)

    fun mute() {
        if (player.volume > 0f) volumeBeforeMute = player.volume
        player.volume = 0f
    }

    fun restoreVolume() {
        player.volume = if (volumeBeforeMute > 0f) volumeBeforeMute else 1f
    }
}
