package app.health.dao

import app.redux.ActionDispatcher
import actionhandling.ActionObserver
import actions.Action
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

// Shared body of two callbacks, picked by [kind]: 0 runs [first] as SQL with [second] as text arguments,
// anything else passes the action to [first] and then to [second].
internal class SqlActionFunction(
  private val kind: Int,
  private val first: Any?,
  private val second: Any?,
) : Function1<Any?, Unit> {
  override fun invoke(argument: Any?) {
    when (kind) {
      // Each element of second must be a String, or the cast throws ClassCastException. The
      // statement is stepped once, so only a single statement runs and no rows are returned.
      0 -> {
        val _sql: String = first as String
        val _args: List<*> = second as List<*>
        val _connection: SQLiteConnection = argument as SQLiteConnection
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          for (_arg in _args) {
            _stmt.bindText(_argIndex, _arg as String)
            _argIndex++
          }
          _stmt.step()
        } finally {
          _stmt.close()
        }
      }
      else -> {
        val dispatcher: ActionDispatcher = first as ActionDispatcher
        val observer: ActionObserver = second as ActionObserver
        val action: Action = argument as Action
        // The action is dispatched before the observer sees it.
        dispatcher.dispatch(action)
        observer.onAction(action)
      }
    }
  }
}
