/*
 * Wraps one user comment for the save-comment use case.
 */
package course.save

import app.comments.Comment

data class SaveCommentRequest(
    val comment: Comment.UserComment,
)
