package app.health.dao

import io.intercom.android.sdk.survey.ui.questiontype.text.d
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

/**
 * With [kind] 0 deletes all [CustomActivityEntity]s; any other [kind] hands the argument
 * on to the long text question function.
 */
class CustomActivityLambda(val kind: Int) : (Any?) -> Any? {
  override fun invoke(o: Any?): Any? {
    when (kind) {
      0 -> {
        // Kind 0 expects a connection argument; anything else here fails the cast with
        // ClassCastException.
        val _connection = o as SQLiteConnection
        val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM CustomActivity")
        try {
          _stmt.step()
        } finally {
          _stmt.close()
        }
        return Unit
      }
      else -> return d(o as h2.v2_2)
    }
  }
}
