package app.persistence.state

import androidx.sqlite.SQLiteConnection
import app.mivoria.CalendarCyclesProps
import app.progress.model.QuestionStateEntity
import com.jalvivo.obvibex.dalnolor.ui.calendar.QuameVexMapper
import java.time.LocalDate

// Shared callback: id 0 stores a question state, any other id maps a calendar date (second flag false).
class StateCallable(
  @JvmField val `$r8$classId`: Int,
  @JvmField val `this$0`: Any,
  @JvmField val `$state`: Any,
) : Function1<Any, Any?> {
  override fun invoke(p1: Any): Any? {
    // The id picks which casts apply: 0 expects a ProgressStateDaoImpl and SQLiteConnection,
    // others a QuameVexMapper and LocalDate. A mismatch throws ClassCastException.
    when (`$r8$classId`) {
      0 -> {
        val dao = `this$0` as ProgressStateDaoImpl
        val _connection = p1 as SQLiteConnection
        // Returns the row id; INSERT OR REPLACE overwrites a conflicting row.
        return dao.__insertAdapterOfQuestionStateEntity.insertAndReturnId(_connection, `$state` as QuestionStateEntity)
      }
      else -> {
        val mapper = `this$0` as QuameVexMapper
        val date = p1 as LocalDate
        return mapper.cycleCalculator.calculateDay(`$state` as CalendarCyclesProps, date, false)
      }
    }
  }
}
