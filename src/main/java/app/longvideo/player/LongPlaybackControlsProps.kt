/*
 * Holds the state values and action flows a playback control bar is built from, with value
 * equality instead of identity. equals, hashCode and toString each cover all nine constructor
 * properties.
 */
package app.longvideo.player

import actions.ActionFlow
import app.screensharing.ScreenSharingControlProps

class LongPlaybackControlsProps(
    val playing: Boolean,
    val soundEnabled: Boolean,
    val screenSharingProps: ScreenSharingControlProps?,
    val onPlayPauseClick: ActionFlow<suspend () -> Unit>,
    val onToggleSoundClick: ActionFlow<suspend () -> Unit>,
    val onRewindClick: ActionFlow<suspend () -> Unit>,
    val onFastForwardClick: ActionFlow<suspend () -> Unit>,
    val onDragProgress: ActionFlow<suspend (Float) -> Unit>,
    val rewindingStep: String
) {
    /**
     * Fields are compared in declaration order, and the first mismatch returns false; the action
     * flows are compared through their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is LongPlaybackControlsProps) {
            return false
        } else if (playing != other.playing) {
            return false
        } else if (soundEnabled != other.soundEnabled) {
            return false
        } else if (screenSharingProps != other.screenSharingProps) {
            return false
        } else if (onPlayPauseClick != other.onPlayPauseClick) {
            return false
        } else if (onToggleSoundClick != other.onToggleSoundClick) {
            return false
        } else if (onRewindClick != other.onRewindClick) {
            return false
        } else if (onFastForwardClick != other.onFastForwardClick) {
            return false
        } else if (onDragProgress != other.onDragProgress) {
            return false
        } else if (rewindingStep != other.rewindingStep) {
            return false
        }
        return true
    }

    /**
     * Hashes the same fields that equals compares, so equal props give equal hashes. Each step
     * multiplies by 31 and adds the next field's hash. For example, playing=true (1231) and
     * soundEnabled=false (1237) give 31*1231+1237 = 39398 before the remaining fields are added.
     */
    override fun hashCode(): Int {
        var result = playing.hashCode()
        result = 31 * result + soundEnabled.hashCode()
        // A null screenSharingProps adds 0.
        result = 31 * result + (screenSharingProps?.hashCode() ?: 0)
        result = 31 * result + onPlayPauseClick.hashCode()
        result = 31 * result + onToggleSoundClick.hashCode()
        result = 31 * result + onRewindClick.hashCode()
        result = 31 * result + onFastForwardClick.hashCode()
        result = 31 * result + onDragProgress.hashCode()
        result = 31 * result + rewindingStep.hashCode()
        return result
    }

    /**
     * The action flows appear through their own toString output.
     */
    override fun toString(): String {
        return "LongPlaybackControls(playing=" + playing + ", soundEnabled=" + soundEnabled + ", screenSharingProps=" + screenSharingProps + ", onPlayPauseClick=" + onPlayPauseClick + ", onToggleSoundClick=" + onToggleSoundClick + ", onRewindClick=" + onRewindClick + ", onFastForwardClick=" + onFastForwardClick + ", onDragProgress=" + onDragProgress + ", rewindingStep=" + rewindingStep + ")"
    }
}
