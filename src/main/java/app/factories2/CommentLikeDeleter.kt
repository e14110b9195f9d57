package app.factories2

import androidx.sqlite.SQLiteConnection

/**
 * The comment-likes DAO's delete, run on the database connection: removes every like stored for
 * the lesson. The first argument is the DAO's index for this statement and is not used.
 */
class CommentLikeDeleter(
    @Suppress("UNUSED_PARAMETER") index: Int,
    private val lessonId: String,
) : (SQLiteConnection) -> Unit {

    override fun invoke(connection: SQLiteConnection) {
        connection.prepare("DELETE FROM `CommentLikes` WHERE `lesson_id` = ?").use { statement ->
            statement.bindText(1, lessonId)
            statement.step()
        }
    }
}
