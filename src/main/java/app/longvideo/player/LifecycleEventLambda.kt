/*
 * Turns lifecycle events into coroutines launched in the given scope, each effect built around the
 * same InProgressState handler.
 */
package app.longvideo.player

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.longvideo.player.InProgressState

class LifecycleEventLambda(val scope: CoroutineScope, val handler: InProgressState)
    : (LifecycleOwner, Lifecycle.Event) -> Unit {
    override fun invoke(owner: LifecycleOwner, event: Lifecycle.Event) {
        // Only ON_RESUME and ON_PAUSE launch work, and each one starts a new coroutine without
        // cancelling earlier ones.
        when (event) {
            Lifecycle.Event.ON_RESUME -> scope.launch(block = LifecycleViewedEffect(handler))
            Lifecycle.Event.ON_PAUSE -> scope.launch(block = AbortWorkoutEffect(handler))
            else -> {}
        }
    }
}
