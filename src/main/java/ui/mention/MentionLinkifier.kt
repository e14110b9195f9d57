package ui.mention

import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.widget.TextView
import app.bindings.BillingResultContinuation
import app.ui.callbacks.ComposeBlockComposables
import chat.messagelist.MessageListItem

/**
 * Transforms TextView text that contains mentions into a [Spannable] and adds a movement method,
 * it is used in order words with mention to be clickable.
 *
 * Note: this impl uses [ComposeBlockComposables] in order to detect @mentions.
 */
public class MentionLinkifier(
    private val transformer: BillingResultContinuation
) : TextDecorator {
    override fun decorate(textView: TextView, messageItem: MessageListItem.MessageItem) {
        // The transformer runs before the text is read, so the mention check below sees whatever
        // text it leaves in the view.
        transformer.invoke(textView, messageItem)
        val mentionedUsers = messageItem.message.mentionedUsers
        val text = textView.text
        // Spannable text is checked in place; any other text is copied and written back only if it
        // holds mentions.
        if (text is Spannable) {
            if (ComposeBlockComposables.containsMentions(text, mentionedUsers) &&
                textView.movementMethod !is LinkMovementMethod &&
                textView.linksClickable) {
                // Set only when links are clickable and no link movement method is present, so an
                // existing one is kept.
                textView.movementMethod = LinkMovementMethod.getInstance()
            }
        } else {
            val spannable = SpannableString.valueOf(text)
            if (ComposeBlockComposables.containsMentions(spannable, mentionedUsers)) {
                if (textView.movementMethod !is LinkMovementMethod && textView.linksClickable) {
                    textView.movementMethod = LinkMovementMethod.getInstance()
                }
                textView.text = spannable
            }
        }
    }
}
