/*
 * Adapts a three-argument selection callback to a one-argument option click by fixing the message
 * and poll when the handler is built.
 */
package app.chat.compose

import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.Option
import io.getstream.chat.android.models.Poll

internal class PollOptionClickHandler(
    private val message: Message,
    private val poll: Poll,
    private val onOptionSelected: (Message, Poll, Option) -> Unit,
) : (Option) -> Unit {
    /**
     * Each click forwards the stored message and poll with the chosen option.
     */
    override fun invoke(option: Option) = onOptionSelected(message, poll, option)
}
