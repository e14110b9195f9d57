package app.workout.controls

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.getstream.chat.android.client.socket.ChatSocketStateService

@Composable
fun SectionSpacer() {
    // Fixed 16.dp vertical gap between sections.
    Spacer(Modifier.height(16.dp))
}

class ComposableOrEventMapper :
    (ChatSocketStateService.b_2.b_3, ChatSocketStateService.a_2.i_2) -> Any {
    /**
     * The state argument never affects the result; only event.a is used.
     */
    override fun invoke(state: ChatSocketStateService.b_2.b_3, event: ChatSocketStateService.a_2.i_2): Any {
        return ChatSocketStateService.b_2.c_2.b_3(event.a)
    }
}
