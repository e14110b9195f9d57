/*
 * Maps a pair of values according to type. Type 0 reads the current float of an animatable passed
 * as the second argument. Any other type turns a connection-established event into a connected
 * socket state.
 */
package calorie.search.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import io.getstream.chat.android.client.socket.ChatSocketStateService

class SaverOrEventMapper(
    private val type: Int
) : Function2<Any?, Any?, Any> {
    override operator fun invoke(p1: Any?, p2: Any?): Any {
        return when (type) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val animatable = p2 as Animatable<Float, AnimationVector1D>
                animatable.value
            }
            else -> {
                // A second argument of any other type throws ClassCastException; the first
                // argument is ignored in both branches.
                val event = p2 as ChatSocketStateService.Event.ConnectionEstablished
                ChatSocketStateService.State.Connected(event.connectedEvent)
            }
        }
    }
}
