/*
 * Comments screen state: either loaded, with the mapped comments, the user's avatar and the back
 * and send actions, or an error that still offers back.
 */
package app.ui.comments

import actions.ActionFlow
import app.playback.CommentItemProps
import app.user.mapping.Avatar

sealed class CommentsState {

  data class Loaded(
    val comments: List<CommentItemProps>,
    val backClicked: ActionFlow<suspend () -> Unit>,
    val userAvatar: Avatar?,
    val sendCommentClicked: ActionFlow<suspend (String) -> Unit>
  ): CommentsState()

  data class Error(val backClicked: ActionFlow<suspend () -> Unit>) : CommentsState()
}
