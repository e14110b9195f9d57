/*
 * Implements the reminder DAO on Room's connection API. The read and the delete run their SQL
 * inline inside performSuspending. Inserts go through InsertRemindersFunction, which reaches back
 * into this object's insertionAdapter. Both the adapter and the read path use the shared
 * timeConverter to turn reminder times to and from text, so the write and read sides depend on one
 * format.
 */
package app.pelbevik

import androidx.room.RoomDatabase
import androidx.room.EntityInsertAdapter
import androidx.room.util.performSuspending
import kotlin.reflect.KClass
import pelbevik.PelbeVikEntity

@Suppress("UNCHECKED_CAST", "LocalVariableName")
internal class PelbeVikDaoImpl(
  `__db`: RoomDatabase,
) : PelbeVikDao {
  private val __db: RoomDatabase

  internal val insertionAdapter: EntityInsertAdapter<PelbeVikEntity>

  internal val timeConverter: ReminderTimeConverter = ReminderTimeConverter()

  init {
    this.__db = `__db`
    // The adapter binds the parameters in column order: day_of_week first, then reminder_time as
    // converted text.
    this.insertionAdapter = object : EntityInsertAdapter<PelbeVikEntity>() {
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `WorkoutReminders` (`day_of_week`,`reminder_time`) VALUES (?,?)"

      public override fun bind(statement: androidx.sqlite.SQLiteStatement, entity: PelbeVikEntity) {
        // The numeric value written here is read back with DayOfWeek.of, which throws for anything
        // outside 1 to 7.
        statement.bindLong(1, entity.weekDayKey.value.toLong())
        val _tmp: String
        _tmp = timeConverter.toFormattedString(entity.reminderTime)
        statement.bindText(2, _tmp)
      }
    }
  }

  /**
   * The flags (true, false) run this as a read-only call, while the delete and the insert pass
   * (false, true) to run inside a transaction.
   */
  public override suspend fun getWorkoutReminders(): List<PelbeVikEntity> = performSuspending(__db, true, false) { _connection ->
    val _stmt: androidx.sqlite.SQLiteStatement = _connection.prepare("SELECT `day_of_week`, `reminder_time` FROM WorkoutReminders")
    try {
      val _result: MutableList<PelbeVikEntity> = mutableListOf()
      while (_stmt.step()) {
        _result.add(PelbeVikEntity(java.time.DayOfWeek.of(_stmt.getLong(0).toInt()), timeConverter.toLocalTime(_stmt.getText(1))))
      }
      _result
    } finally {
      // Closing in finally releases the statement even when converting a row throws.
      _stmt.close()
    }
  }

  public override suspend fun deleteAllReminders() {
    performSuspending(__db, false, true) { _connection ->
      val _stmt: androidx.sqlite.SQLiteStatement = _connection.prepare("DELETE FROM WorkoutReminders")
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun insertReminders(reminderEntities: List<PelbeVikEntity>) {
    performSuspending(__db, false, true, InsertRemindersFunction(this, reminderEntities))
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
