package calorie.search.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector
import io.getstream.chat.android.client.socket.ChatSocketStateService

// Kind 0 saves an animatable's current value; any other kind returns the fixed socket state for an event.
class StateSaverAdapter(val kind: Int) : Function2<Any, Any, Any?> {
    override fun invoke(p1: Any, p2: Any): Any? {
        return when (kind) {
            // Unchecked cast: p2 must be a Float Animatable or this throws; p1 is ignored.
            0 -> {
                (p2 as Animatable<Float, AnimationVector>).value
            }
            else -> {
                // Both arguments are ignored on this branch.
                ChatSocketStateService.State.Disconnected.DisconnectedByRequest
            }
        }
    }
}
