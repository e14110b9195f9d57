/*
 * Reacts to lifecycle events of a host. On resume it sets the Timer2's running flag to true; on
 * pause it sets the flag to false and pauses the player through PlaybackUtil. It ignores every
 * other event.
 */
package app.player.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.media3.exoplayer.ExoPlayer
import challenge.util.Timer2
import playback.PlaybackUtil

internal class PlayerLifecycleHandler(
    private val viewState: Timer2,
    private val player: ExoPlayer
) : (LifecycleOwner, Lifecycle.Event) -> Unit {

    override fun invoke(lifecycleOwner: LifecycleOwner, event: Lifecycle.Event) {
        val ms = viewState.running
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                ms.value = true
            }

            Lifecycle.Event.ON_PAUSE -> {
                ms.value = false
                PlaybackUtil.pause(player)
            }

            else -> {
                Unit
            }
        }
    }
}
