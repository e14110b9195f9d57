package app.fasting6

import androidx.room.RoomOpenDelegate
import androidx.sqlite.SQLiteConnection

import com.jalvivo.obvibex.datafasting.database.FastingDatabase_Impl

import gc.n_2

/**
 * Version 2 and the first hash string must equal the identity_hash inserted into room_master_table
 * in a, or the two will disagree.
 */
class FastingDatabaseOpenDelegate(
    val database: FastingDatabase_Impl,
) : RoomOpenDelegate(
    2,
    "c5c92b7a56db103b736c0b263531c56b",
    "6391c05fb44e907815a2a7578ac4f3d8",
) {

    override fun a(connection: SQLiteConnection) {
        // Column names, types and NOT NULL flags here must match the expectations built in g, or
        // validation fails.
        kc.a_2.a(connection, "CREATE TABLE IF NOT EXISTS `FastingDay` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fasting_start_time` TEXT NOT NULL, `eating_start_time` TEXT, `eating_end_time` TEXT, `recommended_fasting_duration` INTEGER NOT NULL, `recommended_eating_duration` INTEGER NOT NULL, `completed_fasting_phase` INTEGER NOT NULL, `full_session_end_time` TEXT)")
        kc.a_2.a(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        kc.a_2.a(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c5c92b7a56db103b736c0b263531c56b')")
    }

    override fun b(connection: SQLiteConnection) {
        // Only FastingDay is dropped, so every stored fasting day is lost.
        kc.a_2.a(connection, "DROP TABLE IF EXISTS `FastingDay`")
    }

    override fun c(connection: SQLiteConnection) {
    }

    override fun d(connection: SQLiteConnection) {
        database.v(connection)
    }

    override fun e(connection: SQLiteConnection) {
    }

    override fun f(connection: SQLiteConnection) {
        gc.b_2.a(connection)
    }

    /**
     * Rebuilds the expected FastingDay schema and compares it with the live table; any mismatch
     * fails with both forms in the message.
     */
    override fun g(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsFastingDay = LinkedHashMap<String, n_2.a_2>()
        // id is the only column at primary key position 1, and the last flag is true exactly for
        // NOT NULL columns.
        _columnsFastingDay.put("id", n_2.a_2(1, 1, "id", "INTEGER", null, true))
        _columnsFastingDay.put("fasting_start_time", n_2.a_2(0, 1, "fasting_start_time", "TEXT", null, true))
        _columnsFastingDay.put("eating_start_time", n_2.a_2(0, 1, "eating_start_time", "TEXT", null, false))
        _columnsFastingDay.put("eating_end_time", n_2.a_2(0, 1, "eating_end_time", "TEXT", null, false))
        _columnsFastingDay.put("recommended_fasting_duration", n_2.a_2(0, 1, "recommended_fasting_duration", "INTEGER", null, true))
        _columnsFastingDay.put("recommended_eating_duration", n_2.a_2(0, 1, "recommended_eating_duration", "INTEGER", null, true))
        _columnsFastingDay.put("completed_fasting_phase", n_2.a_2(0, 1, "completed_fasting_phase", "INTEGER", null, true))
        _columnsFastingDay.put("full_session_end_time", n_2.a_2(0, 1, "full_session_end_time", "TEXT", null, false))
        // Empty foreign key and index sets.
        val _infoFastingDay = n_2("FastingDay", _columnsFastingDay, LinkedHashSet(), LinkedHashSet())
        val _existingFastingDay = n_2.b_2.a(connection, "FastingDay")
        if (!_infoFastingDay.equals(_existingFastingDay)) {
            return RoomOpenDelegate.ValidationResult(false, "FastingDay(com.jalvivo.obvibex.datafasting.database.entities.FastingDayEntity).\n Expected:\n"    + _infoFastingDay    + "\n"    + " Found:\n"    + _existingFastingDay)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
    }
}
