/*
 * Does one of three unrelated jobs chosen by kind, and the argument named _connection is cast to a
 * different type in each. Kind 0 deletes all StepsDataPoint rows and returns Unit. Kind 1 returns
 * true only when the GlobalState's userState value is LoadState.Loaded. Any other kind returns
 * what HealthSourcePriorities.toPriority gives for the workout entry's source.
 */
package app.health.dao

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.chat.factory.GlobalState
import app.health.entities.WorkoutHistoryEntry
import app.health.model.HealthSourcePriorities
import profilesync.LoadState

internal class StepsDataPointClearOrCheck(
  private val kind: Int
) : Function1<Any, Any?> {
  public override operator fun invoke(_connection: Any): Any? {
    when (kind) {
      0 ->  {
        val _sql: String = "DELETE FROM StepsDataPoint"
        val _stmt: SQLiteStatement = (_connection as SQLiteConnection).prepare(_sql)
        try {
          _stmt.step()
        } finally {
          _stmt.close()
        }
        return Unit
      } 
      1 ->  {
        return (_connection as GlobalState).userState.value is LoadState.Loaded
      } 
        else ->  {
        return (HealthSourcePriorities.toPriority((_connection as WorkoutHistoryEntry).source))
      } 
      }
  }
}
