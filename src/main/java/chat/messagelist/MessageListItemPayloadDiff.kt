/*
 * Holds one flag per aspect of a message list item, telling a view holder's bindItem which parts
 * changed; NONE and ALL are the two fixed extremes.
 */
package chat.messagelist

/**
 * As a data class, two diffs are equal field by field, so a diff can be compared with NONE or ALL
 * using ==.
 */
internal data class MessageListItemPayloadDiff(
    val text: Boolean,
    val replyText: Boolean,
    val reactions: Boolean,
    val attachments: Boolean,
    val replies: Boolean,
    val syncStatus: Boolean,
    val deleted: Boolean,
    val positions: Boolean,
    val pinned: Boolean,
    val user: Boolean,
    val mentions: Boolean,
    val footer: Boolean,
    val poll: Boolean,
    val threadMode: Boolean,
    val showOriginalText: Boolean,
    val isMessageRead: Boolean,
) {
    companion object {
        /**
         * Every flag is false: nothing in the item is marked as changed.
         */
        internal val NONE =
            MessageListItemPayloadDiff(
                text = false,
                replyText = false,
                reactions = false,
                attachments = false,
                replies = false,
                syncStatus = false,
                deleted = false,
                positions = false,
                pinned = false,
                user = false,
                mentions = false,
                footer = false,
                poll = false,
                threadMode = false,
                showOriginalText = false,
                isMessageRead = false,
            )

        /**
         * Every flag is true: every part of the item counts as changed, as for a full rebind.
         */
        internal val ALL =
            MessageListItemPayloadDiff(
                text = true,
                replyText = true,
                reactions = true,
                attachments = true,
                replies = true,
                syncStatus = true,
                deleted = true,
                positions = true,
                pinned = true,
                user = true,
                mentions = true,
                footer = true,
                poll = true,
                threadMode = true,
                showOriginalText = true,
                isMessageRead = true,
            )
    }
}
