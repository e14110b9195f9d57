/*
 * Declares the single suspending write that saves one user comment.
 */
package app.course.dao

import lesson.data.UserCommentEntity

public interface UserCommentDao {
  public suspend fun insertUserComment(userComment: UserCommentEntity)
}
