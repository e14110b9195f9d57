/*
 * Text variant of MessageState; as a plain class it compares by identity.
 */
package chat.state2

import io.getstream.chat.android.models.Message

class TextMessageState(
    message: Message,
) : MessageState(message)
