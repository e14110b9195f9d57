/*
 * Stores user comments in SQLite through Room. The init block builds one insert adapter for the
 * UserComments table, and insertUserComment runs it on the connection Room supplies, inside a
 * read-write transaction.
 */
package app.course.dao

import androidx.room.RoomDatabase
import app.converters.formatOffsetDateTime
import androidx.room.EntityInsertAdapter
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import lesson.data.UserCommentEntity

public class UserCommentDaoImpl(__db: RoomDatabase) : UserCommentDao {
  public val __db: RoomDatabase

  public val __insertionAdapterOfUserCommentEntity: EntityInsertAdapter<UserCommentEntity>

  init {
    this.__db = __db
    this.__insertionAdapterOfUserCommentEntity = object : EntityInsertAdapter<UserCommentEntity>() {
      // INSERT OR REPLACE makes a comment whose key conflicts with a stored row overwrite that row
      // instead of failing.
      override fun createQuery(): String = "INSERT OR REPLACE INTO `UserComments` (`id`,`user_id`,`lesson_id`,`date_time`) VALUES (?,?,?,?)"

      public override fun bind(statement: SQLiteStatement, entity: UserCommentEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.text)
        statement.bindText(3, entity.lessonId)
        // A null formatted date-time is bound as SQL NULL in the date_time column.
        val _tmp: String? = formatOffsetDateTime(entity.dateTime)
        if (_tmp == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmp)
        }
      }
    }
  }

  override suspend fun insertUserComment(userComment: UserCommentEntity) {
    performSuspending(__db, false, true) { _connection ->
      __insertionAdapterOfUserCommentEntity.insert(_connection, userComment)
    }
  }
}
