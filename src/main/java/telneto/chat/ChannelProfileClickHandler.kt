package telneto.chat

import com.jalvivo.obvibex.reduxcore.telneto.source.CoachChatProfileSource
import io.getstream.chat.android.models.Channel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ChannelProfileClickHandler(
    private val coroutineScope: CoroutineScope,
    private val viewState: ChatViewState,
) : (Channel, CoachChatProfileSource) -> Unit {
    override fun invoke(channel: Channel, source: CoachChatProfileSource) {
        // Launched because this callback cannot suspend; if viewState is not a
        // Loaded state (the one with showCoachProfile), the click does nothing.
        coroutineScope.launch {
            (viewState as? ChatViewState.Loaded)
                ?.also { it.invokeShowCoachProfile(source, channel) }
        }
    }
}
