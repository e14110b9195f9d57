/*
 * Builds the channel-list preview text for one message. System messages are trimmed, styled and
 * returned on their own. Other messages join up to three parts with ": ": an optional sender
 * label, the trimmed and styled text, and an attachment summary. The current user's mention text
 * is passed to findPatternRanges as the only pattern.
 */
package app.chat.format

import android.content.Context
import android.text.SpannableStringBuilder
import chat.channel.ChatUtils
import chat.message.isSystem
import chat.ui.extensions.applyStyleRanges
import chat.ui.extensions.buildMentionText
import chat.ui.extensions.findPatternRanges
import chat.ui.extensions.getAttachmentSummary
import chat.ui.extensions.isCurrentUser
import com.jalvivo.workoutme.R
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User

/**
 * Formatter for regular/group chat messages.
 *
 * Displays messages in format:
 * - Regular: "SenderName: Message text" or "You: Message text"
 */
class ChatMessageFormatter(
    val context: Context
) : MessageFormatter {

    /**
     * currentUser is only used for the mention pattern. Whether the sender is labelled "You" comes
     * from message.user.isCurrentUser(), not from this parameter.
     */
    override fun format(channel: Channel, message: Message, currentUser: User?): CharSequence {
        if (message.isSystem()) return formatSystemMessage(message.text)

        val isAnonymous = ChatUtils.isAnonymousChannel(channel)
        // The sender is omitted in anonymous channels unless it is the current user
        val youText = when {
            // This check comes before the anonymous check, so the user's own messages are labelled
            // "You" even in anonymous channels.
            message.user.isCurrentUser() -> context.getString(R.string.stream_ui_channel_list_you)
            isAnonymous -> null
            else -> message.user.buildMentionText(context)
        }
        // This is null when currentUser is null. In that case findPatternRanges gets null instead
        // of a one-element list.
        val authorReply = currentUser?.buildMentionText(context)

        val text = message.text.trim()
        val parsedStyledText = applyStyleRanges(
            1,
            text,
            findPatternRanges(text, authorReply?.let { listOf(it) }, true)
        )

        // Null and empty parts are dropped before joining. For example, an anonymous sender with
        // text "hi" and no attachment gives just the styled "hi", while another named sender with
        // empty text and an attachment gives "Name: summary".
        return listOf(youText, parsedStyledText, getAttachmentSummary(message))
            .filterNot { it.isNullOrEmpty() }
            .joinTo(SpannableStringBuilder(), separator = ": ")
    }

    /**
     * System messages get no sender label and no attachment summary. The pattern search runs with
     * no extra patterns and the flag set to false.
     */
    private fun formatSystemMessage(text: String): CharSequence {
        val trimmed = text.trim()
        val parsedStyledText = applyStyleRanges(
            2,
            trimmed,
            findPatternRanges(trimmed, null, false)
        )
        return SpannableStringBuilder(parsedStyledText)
    }
}
