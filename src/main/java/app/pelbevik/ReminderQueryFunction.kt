/*
 * Dispatches on kind, and captured must hold the type that kind expects, or the cast throws. The
 * reading branch repeats getWorkoutReminders from PelbeVikDaoImpl on a connection handed in by the
 * caller, decoding each time with the DAO's timeConverter so that it parses the same text format
 * the insert adapter writes.
 */
package app.pelbevik

import calorie.barcode.scanner.ExecutorDisposable
import java.time.DayOfWeek
import java.time.LocalTime
import java.util.concurrent.ExecutorService
import pelbevik.PelbeVikEntity

// kind 0 reads all reminders using the PelbeVikDaoImpl in captured;
// any other kind wraps the ExecutorService in captured into an ExecutorDisposable.
internal class ReminderQueryFunction(private val kind: Int, private val captured: Any?) : (Any?) -> Any? {
    override fun invoke(`_connection`: Any?): Any? {
        when (kind) {
            0 -> {
                val dao = captured as PelbeVikDaoImpl
                val _stmtAndReturn: androidx.sqlite.SQLiteStatement
                _stmtAndReturn = (_connection as androidx.sqlite.SQLiteConnection).prepare("\n        SELECT `WorkoutReminders`.`day_of_week` AS `day_of_week`, `WorkoutReminders`.`reminder_time` AS `reminder_time` FROM WorkoutReminders\n        ")
                try {
                    // The indices follow the order of the select list: day_of_week at 0 and
                    // reminder_time at 1.
                    val _columnIndexOfDayOfWeek: Int = 0
                    val _columnIndexOfReminderTime: Int = 1
                    val _result: MutableList<PelbeVikEntity> = mutableListOf()
                    while (_stmtAndReturn.step()) {
                        val _item: PelbeVikEntity
                        val _tmpDayOfWeek: DayOfWeek
                        // Stored values 1 to 7 map Monday to Sunday, and any other value makes
                        // DayOfWeek.of throw.
                        _tmpDayOfWeek = DayOfWeek.of(_stmtAndReturn.getLong(_columnIndexOfDayOfWeek).toInt())
                        val _tmpReminderTime: LocalTime
                        val _tmp: String
                        _tmp = _stmtAndReturn.getText(_columnIndexOfReminderTime)
                        _tmpReminderTime = dao.timeConverter.toLocalTime(_tmp)
                        _item = PelbeVikEntity(_tmpDayOfWeek,_tmpReminderTime)
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    // The statement is closed even when a row fails to convert, before the
                    // exception leaves this method.
                    _stmtAndReturn.close()
                }
            }
            else -> {
                val service = captured as ExecutorService
                return ExecutorDisposable(service)
            }
        }
    }
}
