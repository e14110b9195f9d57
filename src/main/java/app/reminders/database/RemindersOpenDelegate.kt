package app.reminders.database

import androidx.room.RoomOpenDelegate
import com.jalvivo.obvibex.datareminders.database.RemindersDatabase_Impl
import gc.n_2
import androidx.sqlite.execSQL

internal class RemindersOpenDelegate(private val database: RemindersDatabase_Impl) : RoomOpenDelegate(1, "804ae501dc4284159f8e05edbd5df163", "521dbd65234f708f36c72d83996e3226") {
    override fun a(connection: androidx.sqlite.SQLiteConnection) {
        // day_of_week is the primary key, so the table holds at most one reminder per day.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `WorkoutReminders` (`day_of_week` INTEGER NOT NULL, `reminder_time` TEXT NOT NULL, PRIMARY KEY(`day_of_week`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE keeps a single master row whose hash matches the first hash given to
        // the constructor.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '804ae501dc4284159f8e05edbd5df163')")
    }

    override fun b(connection: androidx.sqlite.SQLiteConnection) {
        // Drops only WorkoutReminders; room_master_table is left in place.
        connection.execSQL("DROP TABLE IF EXISTS `WorkoutReminders`")
    }

    override fun c(connection: androidx.sqlite.SQLiteConnection) {
    }

    override fun d(connection: androidx.sqlite.SQLiteConnection) {
        database.v(connection)
    }

    override fun e(connection: androidx.sqlite.SQLiteConnection) {
    }

    override fun f(connection: androidx.sqlite.SQLiteConnection) {
        gc.b_2.a(connection)
    }

    override fun g(connection: androidx.sqlite.SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val columnsLcWorkoutReminders = LinkedHashMap<String, n_2.a_2>()
        columnsLcWorkoutReminders.put("day_of_week", n_2.a_2(1, 1, "day_of_week", "INTEGER", null, true))
        columnsLcWorkoutReminders.put("reminder_time", n_2.a_2(0, 1, "reminder_time", "TEXT", null, true))
        val infoLcWorkoutReminders: n_2 = n_2("WorkoutReminders", columnsLcWorkoutReminders, LinkedHashSet(), LinkedHashSet())
        val existingLcWorkoutReminders: n_2 = n_2.b_2.a(connection, "WorkoutReminders")
        // Any difference between expected and found columns fails validation, and the message
        // lists both.
        if (!infoLcWorkoutReminders.equals(existingLcWorkoutReminders)) {
            return RoomOpenDelegate.ValidationResult(false, """
                    |WorkoutReminders(com.jalvivo.obvibex.datareminders.database.entities.PelbeVikEntity).
                    | Expected:
                    |""".trimMargin() + infoLcWorkoutReminders + """
                    |
                    | Found:
                    |""".trimMargin() + existingLcWorkoutReminders)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
    }
}
