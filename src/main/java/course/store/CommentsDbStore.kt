/*
 * Saves user comments through the course database's userCommentDao and also exposes its courseDao
 * as commentDao.
 */
package course.store

import com.jalvivo.obvibex.datacourse.database.CourseDatabase
import lesson.data.UserCommentEntity

class CommentsDbStore(database: CourseDatabase) {

    val commentDao = database.courseDao
    val draftDao = database.userCommentDao

    suspend fun saveComment(comment: UserCommentEntity): UserCommentEntity {
        draftDao.insertUserComment(comment)
        // Returns the instance it was given, not a row read back after the insert.
        return comment
    }

}
