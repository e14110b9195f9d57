/*
 * Bundles what a challenge video view needs: optional video info, whether the view is open, and
 * action flows for starting playback, entering or leaving fullscreen, and dismissal.
 */
package app.challenges.details

import actions.ActionFlow
import java.time.Duration

data class ChallengeVideoProps(
    val startVideoClick: ActionFlow<suspend (String, Int) -> Unit>,
    val videoInfo: VideoInfo?,
    val isOpen: Boolean,
    val enterFullscreenClick: ActionFlow<suspend () -> Unit>,
    val exitFullscreenClick: ActionFlow<suspend () -> Unit>,
    val dismissRequest: ActionFlow<suspend (Int, Long, Duration, Duration) -> Unit>,
)
