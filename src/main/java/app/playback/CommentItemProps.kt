/*
 * Immutable state of one comment row, with both raw and preformatted like counts, posting and
 * manager flags, the like action and the avatar.
 */
package app.playback

import actions.ActionFlow

data class CommentItemProps(
    val id: String,
    val userName: String,
    val text: String,
    val likesCount: Int,
    val likesCountFormatted: String,
    val isLiked: Boolean,
    val isManager: Boolean,
    val isPosting: Boolean,
    val likeClick: ActionFlow<suspend () -> Unit>,
    val avatarData: AvatarData,
)
