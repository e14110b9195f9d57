/*
 * Message click callback that accepts any message and does nothing.
 */
package app.ui4

import io.getstream.chat.android.models.Message

class NoOpMessageClickHandler : (Message) -> Unit {
    override fun invoke(message: Message) = Unit
}
