/*
 * Produces the list of messages a user sees. It filters out hidden thread replies, shadowed
 * messages from others, messages the channel's isMessageVisible rejects, and those the caller's
 * filter rejects, then sorts by MessageOrdering sort key.
 */
package app.chat.transform

import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User

class VisibleMessagesPipeline(
    val channelState: ChannelState,
    val messageFilter: (Message) -> Boolean,
) : (Collection<Message>, User?) -> List<Message> {
    override fun invoke(messageCollection: Collection<Message>, user: User?): List<Message> {
        // The sequence filters run lazily and stop at the first failing check for each message;
        // sortedWith then gathers all remaining messages before ordering them.
        return messageCollection.asSequence()
            .filter(ChannelVisibilityFilter(0) as (Message) -> Boolean)
            .filter(MessageUserPredicate(0, user) as (Message) -> Boolean)
            .filter(channelState::isMessageVisible)
            .filter(messageFilter)
            .sortedWith(MessageComparator())
            .toList()
    }
}
