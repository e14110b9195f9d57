/*
 * Holds one show-or-hide flag for each of ten message options; every flag defaults to true, so an
 * option is hidden only when a caller passes false for it.
 */
package app.chat.messageoptions

internal data class MessageOptionItemVisibility(
    val isRetryMessageVisible: Boolean = true,
    val isReplyVisible: Boolean = true,
    val isThreadReplyVisible: Boolean = true,
    val isMarkAsUnreadVisible: Boolean = true,
    val isCopyTextVisible: Boolean = true,
    val isEditMessageVisible: Boolean = true,
    val isFlagMessageVisible: Boolean = true,
    val isPinMessageVisible: Boolean = true,
    val isDeleteMessageVisible: Boolean = true,
    val isBlockUserVisible: Boolean = true,
)
