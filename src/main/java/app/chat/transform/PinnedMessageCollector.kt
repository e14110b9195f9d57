/*
 * With kind 0 the owner is a ChannelState, and invoke collects the messages that are still pinned
 * and resolves their senders against the user map. With any other kind the owner is a
 * MessageListView, and invoke passes a message and a reaction type on to view.T0.a.
 */
package app.chat.transform

import chatmessage.isDeleted
import chatutil.resolveSenders
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import io.getstream.chat.android.ui.feature.messages.list.MessageListView

class PinnedMessageCollector(val kind: Int, val owner: Any?) : (Any?, Any?) -> Any? {
    // kind selects which of the bundled functions invoke runs
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            val channelState = owner as ChannelState
            val pinnedMessagesMap = p1 as Map<String, Message>
            val userMap = p2 as Map<String, User>
            val pinnedMessages = ArrayList<Message>()
            for (message in pinnedMessagesMap.values) {
                // clock.invoke() is called again for each pinned message, so each expiry check
                // uses the time at that moment.
                val clock = channelState.clock
                // Unpinned or deleted messages are dropped, and a null pinExpires keeps the
                // message.
                if (message.pinned && !message.isDeleted) {
                    val pinExpires = message.pinExpires
                    // Messages whose pin already expired are skipped
                    if (pinExpires != null && pinExpires.time < clock.invoke()) {
                        continue
                    }
                    // An expiry equal to the current clock value still counts as pinned, because
                    // only a strictly earlier time is skipped.
                    pinnedMessages.add(message)
                }
            }
            // The result follows the iteration order of the map's values, since no sorting happens
            // here.
            pinnedMessages.resolveSenders(userMap)
        }
        else -> {
            val view = owner as MessageListView
            val message = p1 as Message
            val reactionType = p2 as String
            view.T0.a(message, reactionType)
            Unit
        }
    }
}
