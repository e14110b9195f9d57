/*
 * Holds a 16dp vertical spacer composable and a function object that turns a socket Connecting
 * state plus an UnrecoverableError event into a permanently disconnected state.
 */
package app.workout.controls

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.getstream.chat.android.client.socket.ChatSocketStateService

@Composable
fun SectionSpacer() {
    // Fixed 16dp gap with no width, used to separate stacked sections.
    Spacer(Modifier.height(16.dp))
}

class ComposableOrEventMapper :
    (ChatSocketStateService.State.Connecting, ChatSocketStateService.Event.UnrecoverableError) -> Any {
    /**
     * The state argument never affects the result; only event.error is used.
     */
    override fun invoke(state: ChatSocketStateService.State.Connecting, event: ChatSocketStateService.Event.UnrecoverableError): Any {
        // The new state carries the same error object the event delivered.
        return ChatSocketStateService.State.Disconnected.DisconnectedPermanently(event.error)
    }
}
