/*
 * Acts as a function object whose branch is fixed by mode at construction. Mode 0 reads every
 * ChapterStates row from the given connection into ChapterStateEntity objects, and mode 1 returns
 * Unit. Any other mode checks whether GlobalState shows the app in background with a lifecycle
 * type listed in BackgroundSyncSources.SYNC_SOURCES. Each branch casts p1 unchecked, so the
 * argument must match the mode.
 */
package app.persistence.state

import app.lifecycle3.BackgroundSyncSources
import app.lifecycle3.LifecycleState
import app.progress.model.ChapterStateEntity
import androidx.sqlite.SQLiteConnection
import app.chat.factory.GlobalState
import app.converters.parseLocalDate
import kotlin.Unit
import kotlin.jvm.functions.Function1

class ChapterStateQuery(private val mode: Int) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any = when (mode) {
        0 -> {
            val connection = p1 as SQLiteConnection
            val statement = connection.prepare("SELECT `ChapterStates`.`id` AS `id`, `ChapterStates`.`started_date` AS `started_date`, `ChapterStates`.`ended_date` AS `ended_date` FROM ChapterStates")
            try {
                val destination = ArrayList<ChapterStateEntity>()
                while (statement.step()) {
                    // If parseLocalDate yields null for started_date, the row throws
                    // IllegalStateException and the read is aborted. ended_date is passed through
                    // and may be null.
                    destination.add(
                        ChapterStateEntity(
                            id = statement.getText(0),
                            startedDate = (if (statement.isNull(1)) null else statement.getText(1)).let { transcoded ->
                                parseLocalDate(value = transcoded)
                                    ?: error(message = "Expected NON-NULL 'java.time.LocalDate', but it was NULL.")
                            },
                            endedDate = parseLocalDate(value = if (statement.isNull(2)) null else statement.getText(2))
                        )
                    )
                }
                destination as ArrayList<ChapterStateEntity>
            } finally {
                // Runs in finally, so the statement is released even when a row fails to parse.
                statement.close()
            }
        }
        1 -> Unit
        else -> {
            val serviceStatus = p1 as GlobalState
            val lifecycleState = serviceStatus.lifecycleState
            lifecycleState is LifecycleState.AppInBackground &&
                lifecycleState.type in BackgroundSyncSources.SYNC_SOURCES
        }
    }
}
