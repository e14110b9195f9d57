/*
 * Sealed message wrapper whose subclasses stay in this package and module.
 */
package chat.state2

import io.getstream.chat.android.models.Message

sealed class MessageState(val message: Message)
