package app.health.dao

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.health.model.SessionDataPoint
import io.getstream.chat.android.models.Message

/**
 * Runs one of several unrelated actions chosen by [_id]: 0 clears NutritionHistory, 1 returns the
 * poll of a message, any other value returns the key of a data point.
 */
class MultiActionFunction(val _id: Int) : Function1<Any?, Any?> {
  public override operator fun invoke(it: Any?): Any? {
    // The cast of [it] depends on _id: a SQLiteConnection for 0, a Message for 1 and a
    // SessionDataPoint otherwise. Any other type throws ClassCastException.
    when (this._id) {
      0 -> {
        val _connection: SQLiteConnection = it as SQLiteConnection
        val __query: String = "DELETE FROM NutritionHistory"
        val _stmt: SQLiteStatement = _connection.prepare(__query)
        try {
          _stmt.step()
        } finally {
          // The close sits in finally, so the statement is released even when step throws.
          _stmt.close()
        }
        return Unit
      }
      1 -> return (it as Message).poll
    }
    return (it as SessionDataPoint).key
  }
}
