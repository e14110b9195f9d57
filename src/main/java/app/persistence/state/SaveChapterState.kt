/*
 * Writes one ChapterStateEntity through the dao's chapterStateAdapter on the supplied connection
 * and returns whatever that write returns.
 */
package app.persistence.state

import app.progress.model.ChapterStateEntity
import androidx.sqlite.SQLiteConnection
import kotlin.jvm.functions.Function1

class SaveChapterState(private val dao: ProgressStateDaoImpl, private val chapterState: ChapterStateEntity) : Function1<SQLiteConnection, Any?> {
    override fun invoke(connection: SQLiteConnection): Any? = dao.chapterStateAdapter.write(connection, chapterState)
}
