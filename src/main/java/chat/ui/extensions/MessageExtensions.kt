/*
 * Message helpers for chat lists: an attachment summary, reactions and reaction groups limited to
 * types that have icons, and the raw text.
 */
package chat.ui.extensions

import android.text.SpannableString
import app.bindings.AppBindings
import app.livedata.PairFormatter
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.Reaction
import io.getstream.chat.android.models.ReactionGroup

/**
 * No attachments give null; each attachment contributes its title, else name, else fallback, and
 * is skipped when all three are null.
 */
internal fun Message.getAttachmentSummary(): SpannableString? {
    if (attachments.isEmpty()) return null

    val attachmentNames = mutableListOf<String>()

    attachments.forEach { attachment ->
        val title = attachment.title
            ?.run {
                // The giphy check runs only when a title exists, because it sits inside the
                // title's run block.
                val tagNote = if (attachment.type == "giphy") "/giphy" else null

                if (tagNote != null) {
                    PairFormatter.format(tagNote, " ", this)
                } else {
                    this
                }
            } ?: attachment.name ?: attachment.fallback

        if (title != null) {
            attachmentNames += title
        }
    }

    // Names are joined with ", " before pattern ranges are found and styled.
    val summary = attachmentNames.joinToString(separator = ", ")

    return summary.applyStyleRanges(
        2,
        summary.findPatternRanges(patterns = null, ignoreCase = false),
    )
}

/**
 * An empty list is returned as is; otherwise reactions whose type has no entry in the reaction
 * icons are dropped.
 */
internal fun Message.getVisibleReactions(): List<Reaction> =
    if (latestReactions.isEmpty()) {
        latestReactions
    } else {
        latestReactions.filter { reaction ->
            val types = AppBindings.reactionIcons().reactions.keys
            val type = reaction.type

            type in types
        }
    }

/**
 * A LinkedHashMap keeps the order of reactionGroups; for example groups like and custom with icons
 * like and love leave only like.
 */
internal fun Message.getFilteredReactionGroups(): LinkedHashMap<String, ReactionGroup> {
    val filteredReactionGroups = LinkedHashMap<String, ReactionGroup>()
    val types = AppBindings.reactionIcons().reactions.keys

    reactionGroups.forEach { (type, group) ->
        if (type in types) {
            filteredReactionGroups[type] = group
        }
    }

    return filteredReactionGroups
}

internal fun Message.getCurrentUserText(): String {
    return text
}
