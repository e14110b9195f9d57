/*
 * Writes comment likes through Room, running each call as a suspending write inside a transaction.
 */
package app.course.dao

import androidx.room.RoomDatabase
import app.factories2.CommentLikeDeleter
import androidx.room.EntityInsertAdapter
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import lesson.data.CommentLikeEntity

class CommentLikesDaoImpl(val __db: RoomDatabase) : CommentLikesDao {

    /**
     * INSERT OR REPLACE overwrites a row whose key matches instead of failing; the id is left to
     * the database, so each insert normally adds a new row.
     */
    val __insertionAdapterOfCommentLikeEntity: EntityInsertAdapter<CommentLikeEntity> =
        object : EntityInsertAdapter<CommentLikeEntity>() {
            override fun createQuery(): String {
                return "INSERT OR REPLACE INTO `CommentLikes` (`id`,`lesson_id`,`comment_id`) VALUES (nullif(?, 0),?,?)"
            }

            override fun bind(statement: SQLiteStatement, entity: CommentLikeEntity) {
                // id is always bound as 0 so that nullif() lets the database assign it
                statement.bindLong(1, 0)
                statement.bindText(2, entity.lessonId)
                statement.bindText(3, entity.commentId)
            }
        }

    override suspend fun insertLike(like: CommentLikeEntity) {
        // The two flags tell performSuspending this is not read-only and must run in a
        // transaction.
        performSuspending(__db, false, true) { _connection ->
            __insertionAdapterOfCommentLikeEntity.insert(_connection, like)
        }
    }

    override suspend fun deleteLessonLikes(lessonId: String) {
        // The deletion itself is done by the CommentLikeDeleter block, which gets the lesson id.
        performSuspending(__db, false, true, CommentLikeDeleter(2, lessonId))
    }
}
