package chat.helpers

import io.getstream.chat.android.models.Message

/**
 * Messages with neither timestamp are dropped, so they never become a channel's latest message.
 */
class CreatedMessageFilter : (Message) -> Boolean {
    /**
     * Returns true if the message was created in the Stream Chat servers, or it is in the process
     * of being created, which is the case if the message has a 'createdLocallyAt' property
     */
    override fun invoke(message: Message) =
        message.createdAt != null || message.createdLocallyAt != null
}
