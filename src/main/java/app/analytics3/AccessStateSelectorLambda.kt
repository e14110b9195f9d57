package app.analytics3

import io.getstream.chat.android.models.Message

/**
 * The compiled form of AccessStateSelector.kt's message lambda (kind 2, mentionsSelector): a regular or
 * a system message. The channel's latest-message filter builds it with kind 2, the one kind named.
 */
class AccessStateSelector(private val kind: Int) : (Message) -> Boolean {
    override fun invoke(message: Message): Boolean = message.type == "regular" || message.type == "system"
}
