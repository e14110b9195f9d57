/*
 * Groups a titled list of comment rows with labels, two click actions and shared like icons;
 * showAllLabel is nullable, and maxVisibleCount is 3 unless the caller sets it.
 */
package app.playback

import actions.ActionFlow

data class CommentsBlockProps(
    val title: String,
    val comments: ArrayList<CommentItemProps>,
    val addCommentHint: String,
    val postingText: String,
    val managerTag: String,
    val showAllLabel: String?,
    val onAddCommentClick: ActionFlow<suspend () -> Unit>,
    val onShowAllClick: ActionFlow<suspend () -> Unit>,
    val likeIconProps: LikeIconProps,
    val maxVisibleCount: Int = 3,
)
