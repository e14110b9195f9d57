/*
 * Turns a message map into a list of its values, with senders resolved against the user map by
 * resolveSenders; the map keys are not read.
 */
package app.chat.transform

import chatutil.resolveSenders
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User

class MessageUserJoiner : (Map<String, Message>, Map<String, User>) -> List<Message> {
    override fun invoke(messageMap: Map<String, Message>, userMap: Map<String, User>) =
        messageMap.values.resolveSenders(userMap)
}
