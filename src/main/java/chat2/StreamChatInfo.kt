/*
 * Pairs a ChatInfo with the ChatType it applies to.
 */
package chat2

import com.jalvivo.obvibex.domainchatmodel.models.ChatType

data class StreamChatInfo(
    val chatInfo: ChatInfo,
    val chatType: ChatType
)
