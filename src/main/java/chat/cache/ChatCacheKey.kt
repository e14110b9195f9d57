/*
 * Builds cache keys such as "ai_bot:42": the chat type's fixed label, a colon, then the chat id.
 */
package chat.cache

import com.jalvivo.obvibex.domainchatmodel.models.ChatType

object ChatCacheKey {

    fun build(chatType: ChatType, chatId: String): String =
        "${chatType.toValue()}:$chatId"

    private fun ChatType.toValue(): String = when (this) {
        ChatType.MESSAGING -> "messaging"
        ChatType.AI_BOT -> "ai_bot"
    }
}
