package chat.messagelist

import io.getstream.chat.android.models.Message
import io.getstream.chat.android.ui.feature.messages.list.MessageListView

/** Delegates to the listener returned by the provider at call time. */
private class MessageActionListenerAdapter(
    private val listenerProvider: () -> Any?
) : MessageListView.m0_2 {
    /**
     * The cast runs per call and throws if the provider returns null or another type.
     */
    override fun a(message: Message): Boolean =
        (listenerProvider() as MessageListView.m0_2).a(message)
}
