package syritec

import challenges.VideoPlayerController
import challengesource.WelreRioOverrider

/**
 * Both playback calls are no-ops, so pausing or playing changes nothing.
 */
class ChallengeVideoPlayerController(
    val welreRioOverrider: WelreRioOverrider
) : VideoPlayerController {
    override fun pause() {
        // No action; only references the overrider.
        welreRioOverrider::class.java
    }

    override fun play() {
        // No action; only references the overrider.
        welreRioOverrider::class.java
    }
}
