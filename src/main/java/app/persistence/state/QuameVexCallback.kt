/*
 * Dispatches on mode to one of three captured actions. Mode 0 writes a SelectionStateEntity
 * through a ProgressStateDaoImpl's selectionStateAdapter on the given connection. Mode 1 runs an
 * optional ClickCallback and disables chat input. Other modes launch QuameVexErrorCoroutine with
 * the QuameVexEditingError argument. first and second must hold the types each mode casts to.
 */
package app.persistence.state

import app.chat.session.ChatSessionController
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import app.progress.model.SelectionStateEntity
import androidx.sqlite.SQLiteConnection
import app.ui.click.ClickCallback
import com.jalvivo.obvibex.dalnolor.ui.calendar.QuameVexErrorCoroutine
import com.jalvivo.obvibex.dalnolor.ui.calendar.QuameVexViewState
import com.jalvivo.obvibex.periodtrackerdomain.models.QuameVexEditingError
import kotlin.jvm.functions.Function1

class QuameVexCallback(
    private val mode: Int,
    private val first: Any?,
    private val second: Any?,
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (mode) {
            0 -> return (first as ProgressStateDaoImpl).selectionStateAdapter.write(value as SQLiteConnection, second as SelectionStateEntity)
            // The argument is ignored here. A null click callback is skipped, but input is
            // disabled either way.
            1 -> {
                (first as ClickCallback?)?.onClick()
                (second as ChatSessionController).setInputEnabled(false)
                return Unit
            }
            else -> {
                (first as CoroutineScope).launch(
                    block = QuameVexErrorCoroutine(
                        second as QuameVexViewState,
                        value as QuameVexEditingError
                    )
                )
                return Unit
            }
        }
    }
}
