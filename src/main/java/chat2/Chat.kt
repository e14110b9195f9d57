/*
 * Holds one chat's id together with its stream chat type and active status.
 */
package chat2

import com.jalvivo.obvibex.domainchatmodel.models.ChatActiveStatus
import com.jalvivo.obvibex.domainchatmodel.models.StreamChatType

data class Chat(
    val chatId: String,
    val type: StreamChatType,
    val activeStatus: ChatActiveStatus
)
