/*
 * Packs two unrelated one-argument functions into one class. The constructor that is used fixes
 * which branch invoke runs and how payload and text are read.
 */
package profile.editweight

import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection
import androidx.work.WorkInfo
import androidx.work.impl.model.WorkTypeConverters
import com.jalvivo.obvibex.designsystem.molecule.picker.WeightUnit

// kind 0 picks a label by weight unit; kind 1 writes a work state for an id.
public class StateUpdater : Function1<Any?, Any> {
  private val kind: Int
  private val payload: Any
  private val text: String

  public constructor(state: WorkInfo.State, id: String) {
    kind = 1
    payload = state
    text = id
  }

  public constructor(kgText: String, lbText: String) {
    kind = 0
    text = kgText
    payload = lbText
  }

  /**
   * The input must match the branch, a WeightUnit for kind 0 or an SQLiteConnection otherwise, or
   * the cast throws.
   */
  public override operator fun invoke(input: Any?): Any = when (kind) {
    0 -> {
      val lbText = payload as String
      when (input as WeightUnit) {
        WeightUnit.KG -> text
        WeightUnit.LB -> lbText
      }
    }
    else -> {
      val state = payload as WorkInfo.State
      val _connection = input as SQLiteConnection
      _connection.prepare("UPDATE workspec SET state=? WHERE id=?").use { statement ->
        var _argIndex: Int = 1
        // Stores the state as its integer code, widened to Long for binding.
        statement.bindLong(_argIndex, WorkTypeConverters.stateToInt(state).toLong())
        _argIndex = 2
        statement.bindText(_argIndex, text)
        statement.step()
        // The changed-row count becomes the result of use, which then closes the statement.
        getTotalChangedRows(_connection)
      }
    }
  }
}
