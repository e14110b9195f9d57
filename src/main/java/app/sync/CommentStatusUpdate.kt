package app.sync

import app.comments.Comment
import com.jalvivo.obvibex.domaincoursemodel.models.comments.PostState

/**
 * The comment update the course comments reducer applies once a user comment is posted
 * (CommentPostAction.PostedAction): a user comment becomes POSTED; a manager comment stays as it is.
 */
class CommentStatusUpdate(private val kind: Int) : (Comment) -> Comment {
    override fun invoke(comment: Comment): Comment = when (comment) {
        is Comment.UserComment -> comment.copy(postState = PostState.POSTED)
        is Comment.ManagerComment -> comment
    }
}
