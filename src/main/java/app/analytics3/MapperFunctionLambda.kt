package app.analytics3

import io.getstream.chat.android.models.Message

/**
 * The compiled form of MapperFunction.kt's message lambda (kind 2, mentionsMapper): the message is
 * deleted, for everyone or for the user. The channel's latest-message filter builds it with kind 2,
 * the one kind named.
 */
class MapperFunction(private val kind: Int) : (Message) -> Boolean {
    override fun invoke(message: Message): Boolean = message.deletedAt != null || message.deletedForMe
}
