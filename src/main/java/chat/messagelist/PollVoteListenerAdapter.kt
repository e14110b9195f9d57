/*
 * Forwards each poll option click to the listener the provider returns at that moment, so the
 * listener can change after creation.
 */
package chat.messagelist

import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.Option
import io.getstream.chat.android.models.Poll
import io.getstream.chat.android.ui.feature.messages.list.MessageListView

/** Delegates to the listener returned by the provider at call time. */
private class PollVoteListenerAdapter(
    private val listenerProvider: () -> Any?
) : MessageListView.OnPollOptionClickListener {
    override fun onPollOptionClick(message: Message, poll: Poll, option: Option): Boolean {
        // The cast throws if the provider returns null or an object of another type; the
        // listener's Boolean result is returned unchanged.
        return (listenerProvider() as MessageListView.OnPollOptionClickListener).onPollOptionClick(message, poll, option)
    }
}
