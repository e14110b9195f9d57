package app.dagger.factories

import com.jalvivo.obvibex.reduxcore.workout.PlaybackStatus

/**
 * Each subtype carries its own playbackStatus; the base type declares no shared member.
 */
sealed class PlaybackState {

    data class FitnessState(
        val playbackStatus: PlaybackStatus,
        val playerState: PlayerState2,
        val isOrientationChangeRequested: Boolean,
        val bufferingStartTimestamp: Long,
        val isNestedFlowActivated: Boolean = false
    ) : PlaybackState() {

        /**
         * Shorthand for a fresh state: no orientation change requested, bufferingStartTimestamp -1
         * as the no-buffering-start marker, isNestedFlowActivated left false.
         */
        constructor(playbackStatus: PlaybackStatus, playerState: PlayerState2) : this(
            playbackStatus = playbackStatus,
            playerState = playerState,
            isOrientationChangeRequested = false,
            bufferingStartTimestamp = -1L
        )
    }

    data class DistanceState(
        val playbackStatus: PlaybackStatus
    ) : PlaybackState() {
        companion object {
            /** The distance playback state with [playbackStatus] (the distance reducer's form). */
            fun of(playbackStatus: PlaybackStatus): DistanceState = DistanceState(playbackStatus)
        }
    }

    /**
     * Represents the playback state of the long video.
     *
     * @param playbackStatus Current playback status.
     * @param isSoundEnabled Indicates whether the sound is enabled.
     * @param playerState Current player state.
     */
    data class LongVideoState(
        val playbackStatus: PlaybackStatus,
        val isSoundEnabled: Boolean,
        val playerState: PlayerState2
    ) : PlaybackState()
}
