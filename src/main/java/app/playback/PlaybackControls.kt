/*
 * Bundles the player's current flags (sound, playing, loading) with the action flows a playback UI
 * invokes for play and pause, first play, sound, seeking, fullscreen, progress dragging and video
 * end. Equality, hashing and text output each cover all twelve fields. Two instances match only
 * when every flag agrees and each flow is equal under ActionFlow's equals. A new field has to be
 * added to equals, hashCode and toString together, or equal objects could hash differently.
 */
package app.playback

import actions.ActionFlow

class PlaybackControls(
    val isSoundEnabled: Boolean,
    val playing: Boolean,
    val isLoading: Boolean,
    val onEndVideo: ActionFlow<suspend () -> Unit>,
    val onPlayPauseClick: ActionFlow<suspend (Boolean) -> Unit>,
    val onFistTimePlayClick: ActionFlow<suspend () -> Unit>,
    val onToggleSoundClick: ActionFlow<suspend (Boolean) -> Unit>,
    val onRewindForwardClick: ActionFlow<suspend (Boolean) -> Unit>,
    val onRewindBackwardClick: ActionFlow<suspend (Boolean) -> Unit>,
    val onEnterFullscreenClick: ActionFlow<suspend () -> Unit>,
    val onExitFullscreenClick: ActionFlow<suspend () -> Unit>,
    val onDragProgress: ActionFlow<suspend (Float) -> Unit>,
) {

    /**
     * Compares the three flags before the flows and returns false at the first mismatch, so a
     * changed flag is caught without calling any flow's equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PlaybackControls) {
            return false
        }
        if (isSoundEnabled != other.isSoundEnabled) {
            return false
        }
        if (playing != other.playing) {
            return false
        }
        if (isLoading != other.isLoading) {
            return false
        }
        if (onEndVideo != other.onEndVideo) {
            return false
        }
        if (onPlayPauseClick != other.onPlayPauseClick) {
            return false
        }
        if (onFistTimePlayClick != other.onFistTimePlayClick) {
            return false
        }
        if (onToggleSoundClick != other.onToggleSoundClick) {
            return false
        }
        if (onRewindForwardClick != other.onRewindForwardClick) {
            return false
        }
        if (onRewindBackwardClick != other.onRewindBackwardClick) {
            return false
        }
        if (onEnterFullscreenClick != other.onEnterFullscreenClick) {
            return false
        }
        if (onExitFullscreenClick != other.onExitFullscreenClick) {
            return false
        }
        if (onDragProgress != other.onDragProgress) {
            return false
        }
        return true
    }

    /**
     * Folds the fields in declaration order with multiplier 31 and lets Int overflow wrap. For
     * example, isSoundEnabled true (1231) followed by playing false (1237) gives 31 * 1231 + 1237
     * = 39398 before the remaining fields are mixed in.
     */
    override fun hashCode(): Int {
        var result = isSoundEnabled.hashCode()
        result = 31 * result + playing.hashCode()
        result = 31 * result + isLoading.hashCode()
        result = 31 * result + onEndVideo.hashCode()
        result = 31 * result + onPlayPauseClick.hashCode()
        result = 31 * result + onFistTimePlayClick.hashCode()
        result = 31 * result + onToggleSoundClick.hashCode()
        result = 31 * result + onRewindForwardClick.hashCode()
        result = 31 * result + onRewindBackwardClick.hashCode()
        result = 31 * result + onEnterFullscreenClick.hashCode()
        result = 31 * result + onExitFullscreenClick.hashCode()
        result = 31 * result + onDragProgress.hashCode()
        return result
    }

    /**
     * Lists every field by name, and each flow prints with whatever toString ActionFlow provides.
     */
    override fun toString(): String {
        return "PlaybackControls(" +
            "isSoundEnabled=$isSoundEnabled, " +
            "playing=$playing, " +
            "isLoading=$isLoading, " +
            "onEndVideo=$onEndVideo, " +
            "onPlayPauseClick=$onPlayPauseClick, " +
            "onFistTimePlayClick=$onFistTimePlayClick, " +
            "onToggleSoundClick=$onToggleSoundClick, " +
            "onRewindForwardClick=$onRewindForwardClick, " +
            "onRewindBackwardClick=$onRewindBackwardClick, " +
            "onEnterFullscreenClick=$onEnterFullscreenClick, " +
            "onExitFullscreenClick=$onExitFullscreenClick, " +
            "onDragProgress=$onDragProgress" +
            ")"
    }
}
