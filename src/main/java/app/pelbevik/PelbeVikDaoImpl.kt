package app.pelbevik

import androidx.room.RoomDatabase
import app.injection.MenopauseConsentFragmentMembersInjector
import androidx.room.EntityInsertAdapter
import androidx.room.util.performSuspending
import kotlin.reflect.KClass
import pelbevik.PelbeVikEntity

@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class PelbeVikDaoImpl(
  `__db`: RoomDatabase,
) : PelbeVikDao {
  private val __db: RoomDatabase

  internal val insertionAdapter: EntityInsertAdapter<PelbeVikEntity>

  internal val timeConverter: MenopauseConsentFragmentMembersInjector = MenopauseConsentFragmentMembersInjector()

  init {
    this.__db = `__db`
    this.insertionAdapter = object : EntityInsertAdapter<PelbeVikEntity>() {
      // OR REPLACE matches the REPLACE strategy declared on insertReminders.
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `WorkoutReminders` (`day_of_week`,`reminder_time`) VALUES (?,?)"

      public override fun bind(statement: androidx.sqlite.SQLiteStatement, entity: PelbeVikEntity) {
        // Stored as the DayOfWeek value 1 to 7, which DayOfWeek.of reads back.
        statement.bindLong(1, entity.dayOfWeek.value.toLong())
        val _tmp: String
        // Times are stored as text. toFormattedString and toLocalTime must agree on format or
        // stored rows stop parsing.
        _tmp = timeConverter.toFormattedString(entity.reminderTime)
        statement.bindText(2, _tmp)
      }
    }
  }

  public override suspend fun getWorkoutReminders(): List<PelbeVikEntity> = performSuspending(__db, true, false, ReminderQueryFunction(0, this)) as List<PelbeVikEntity>

  public override suspend fun deleteAllReminders() {
    performSuspending(__db, false, true, ReminderMiscFunction(0))
  }

  public override suspend fun insertReminders(reminderEntities: List<PelbeVikEntity>) {
    performSuspending(__db, false, true, InsertRemindersFunction(this, reminderEntities))
  }

  public companion object {
    /**
     * Empty because the only converter is timeConverter, which this class creates itself.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
