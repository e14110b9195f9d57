/*
 * Dispatches on id between two actions. Id 0 deletes FenmeToHistory rows whose logged_at falls
 * between p1 and p2 on a given connection. Any other id passes p1 as a String, p2 as a
 * CreateTicketViewModel and the loaded form state to CreateTicketViewModel.f and returns its
 * result. Both branches cast p1, p2 and the argument, so the id must match what was stored in
 * them.
 */
package app.health.dao

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.converters.formatOffsetDateTime
import io.intercom.android.sdk.tickets.create.model.CreateTicketViewModel
import java.time.OffsetDateTime

internal class RangeDeleteActionFunction(
    private val id: Int,
    private val p1: Any?,
    private val p2: Any?,
) : Function1<Any?, Any?> {
    private fun deleteInRange(_connection: SQLiteConnection) {
        // Both ends are inclusive, and the match is made on the stored text of logged_at.
        val _sql: String = "DELETE FROM FenmeToHistory WHERE logged_at BETWEEN ? AND ?"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            var _argIndex: Int = 1
            val _tmpStart: String? = formatOffsetDateTime((p1 as OffsetDateTime))
            // If either bound formats to null, BETWEEN is never true, so no row is deleted.
            if (_tmpStart == null) {
                _stmt.bindNull(_argIndex)
            } else {
                _stmt.bindText(_argIndex, _tmpStart)
            }
            _argIndex = 2
            val _tmpEnd: String? = formatOffsetDateTime((p2 as OffsetDateTime))
            if (_tmpEnd == null) {
                _stmt.bindNull(_argIndex)
            } else {
                _stmt.bindText(_argIndex, _tmpEnd)
            }
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }

    private fun updateTicketForm(loadedState: CreateTicketViewModel.CreateTicketFormUiState.Content): Any? {
        return CreateTicketViewModel.f((p1 as String), (p2 as CreateTicketViewModel), loadedState)
    }

    /**
     * Branch 0 returns Unit because deleteInRange returns nothing.
     */
    override operator fun invoke(arg: Any?): Any? = when (id) {
        0 -> {
            deleteInRange(arg as SQLiteConnection)
            Unit
        }
        else -> updateTicketForm(arg as CreateTicketViewModel.CreateTicketFormUiState.Content)
    }
}
