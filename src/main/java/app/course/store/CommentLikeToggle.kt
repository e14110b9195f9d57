/*
 * Marks one comment as liked or unliked; CourseReducer applies it to the comment that a like or
 * unlike action names.
 */
package app.course.store

import app.comments.Comment

class CommentLikeToggle(private val liked: Boolean) : (Comment) -> Comment {
    /**
     * Manager comments move their like count by one each way: 5 likes becomes 6 on liking and 4 on
     * unliking.
     */
    override fun invoke(comment: Comment) = when (comment) {
        is Comment.ManagerComment -> Comment.ManagerComment(
            likesCount = comment.likesCount + if (liked) 1 else -1,
            id = comment.id,
            text = comment.text,
            userName = comment.userName,
            isLiked = liked,
        )
        is Comment.UserComment -> comment.copy(
            isLiked = liked,
            likesCount = if (liked) 1 else 0
        )
    }
}
