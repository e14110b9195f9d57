package app.chat.format

import android.content.Context
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User

/**
 * Interface for formatting message display text based on channel type and message content.
 *
 * Different implementations can handle different message formatting styles.
 */
interface MessageFormatter {

    /**
     * Creates a formatted message text for display in the channel list.
     *
     * @param channel The channel item containing the channel information
     * @param currentUser The currently authenticated user
     * @return CharSequence containing the formatted message text
     */
    fun format(channel: Channel, message: Message, currentUser: User?): CharSequence

    /**
     * Always creates a ChatMessageFormatter, whatever the channel type.
     */
    class Factory {
        /**
         * The context is kept to resolve strings and mention text.
         */
        fun create(context: Context) = ChatMessageFormatter(context = context)
    }
}
