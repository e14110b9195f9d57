/*
 * Invokes one of two actions chosen by arity. For 0, arg1 is cast to SQL text, arg2 to a list of
 * dates and the argument to a connection; each date is bound as text and the statement is stepped
 * once. For any other arity, arg1 and arg2 are cast to the two chat handlers and the argument item
 * is passed to both.
 */
package app.health

import androidx.sqlite.SQLiteConnection
import app.converters.formatOffsetDateTime
import app.ui.chat.ChatEventHandler
import app.ui.chat.ChatMessageHandler
import app.ui.chat.ItemAction
import java.time.OffsetDateTime

// 0: runs the given SQL with the dates bound in order; any other value hands the action to both handlers.
@Suppress("UNCHECKED_CAST")
class DatabaseAction(private val arity: Int, private val arg1: Any?, private val arg2: Any?) :
    Function1<Any?, Unit> {
    public override operator fun invoke(p1: Any?) {
        when (arity) {
            0 -> {
                val sql = arg1 as String
                val values = arg2 as List<OffsetDateTime>
                val connection = p1 as SQLiteConnection
                val statement = connection.prepare(sql)
                try {
                    // Bind slots are 1-based, so a two-date list fills ?1 and ?2.
                    values.forEachIndexed { i, value ->
                        val text: String? = formatOffsetDateTime(value)
                        if (text == null) {
                            statement.bindNull(i + 1)
                        } else {
                            statement.bindText(i + 1, text)
                        }
                    }
                    // No rows are read back.
                    statement.step()
                } finally {
                    // Closing in finally releases the statement even when a bind or the step
                    // throws.
                    statement.close()
                }
            }
            else -> {
                val insertionAdapter = arg1 as ChatEventHandler
                val localInsertCount = arg2 as ChatMessageHandler
                val entity = p1 as ItemAction
                // The item is dispatched before it is handled.
                insertionAdapter.dispatch(entity)
                localInsertCount.handle(entity)
            }
        }
    }
}
