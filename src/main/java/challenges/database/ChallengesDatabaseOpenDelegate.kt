/*
 * Room open delegate for a version 1 database with two tables. ChallengesProgress rows are keyed
 * by id. ChallengesProgressDay rows are keyed by challenge_progress_id plus progress_day; each
 * points at a ChallengesProgress row and is removed with it through ON DELETE CASCADE.
 * createAllTables runs the DDL and records the identity hash. onOpen turns on foreign key
 * enforcement, then starts the database's invalidation tracker. onValidateSchema rebuilds the
 * expected TableInfo for each table and compares it with what TableInfo.read finds on the
 * connection, stopping at the first mismatch.
 */
package challenges.database

import androidx.sqlite.execSQL
import androidx.room.util.dropFtsSyncTriggers

import androidx.room.RoomOpenDelegate
import com.jalvivo.obvibex.datachallengesnew.database.ChallengesDatabase_Impl
import androidx.room.util.TableInfo
import helpers.ColumnMapBuilder
import helpers.FieldAppender
import helpers.ToStringBuilder

/**
 * The first hash must equal the identity_hash written into room_master_table in createAllTables; if only one of
 * them changes, the two disagree.
 */
class ChallengesDatabaseOpenDelegate(
    val database: ChallengesDatabase_Impl
) : RoomOpenDelegate(
    1,
    "207ae23650fd690db1d57b0440fd58fb",
    "b9470d9a838c79fbb148108447a16c28"
) {

    override fun createAllTables(
        connection: androidx.sqlite.SQLiteConnection
    ) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ChallengesProgress` (`id` INTEGER NOT NULL, `challenge_id` INTEGER NOT NULL, `start_day` TEXT NOT NULL, `completed` INTEGER NOT NULL, `synced` INTEGER NOT NULL, PRIMARY KEY(`id`))"
        )
        // Deleting a ChallengesProgress row removes its day rows, but only while foreign keys are
        // enabled, which onOpen does.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ChallengesProgressDay` (`challenge_progress_id` INTEGER NOT NULL, `progress_day` INTEGER NOT NULL, `is_completed` INTEGER NOT NULL, PRIMARY KEY(`challenge_progress_id`, `progress_day`), FOREIGN KEY(`challenge_progress_id`) REFERENCES `ChallengesProgress`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )"
        )
        // This index covers the same two columns as the composite primary key, so a duplicate pair
        // of challenge and day is rejected by both.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `cp_index` ON `ChallengesProgressDay` (`challenge_progress_id`, `progress_day`)"
        )
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)"
        )
        // INSERT OR REPLACE keeps a single row at id 42 even if this statement runs again.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '207ae23650fd690db1d57b0440fd58fb')"
        )
    }

    override fun dropAllTables(
        connection: androidx.sqlite.SQLiteConnection
    ) {
        // room_master_table is not dropped here, so its identity row remains.
        connection.execSQL("DROP TABLE IF EXISTS `ChallengesProgress`"
        )
        connection.execSQL("DROP TABLE IF EXISTS `ChallengesProgressDay`"
        )
    }

    override fun onCreate(
        connection: androidx.sqlite.SQLiteConnection
    ) {
    }

    override fun onOpen(
        connection: androidx.sqlite.SQLiteConnection
    ) {
        connection.execSQL("PRAGMA foreign_keys = ON"
        )
        database.initInvalidationTracker(connection)
    }

    override fun onPostMigrate(
        connection: androidx.sqlite.SQLiteConnection
    ) {
    }

    override fun onPreMigrate(connection: androidx.sqlite.SQLiteConnection) {
        // This runs before the migration steps; createAllTables defines no FTS tables.
        dropFtsSyncTriggers(connection)
    }

    override fun onValidateSchema(
        connection: androidx.sqlite.SQLiteConnection
    ): RoomOpenDelegate.ValidationResult {
        val map = ColumnMapBuilder.create(
            connection,
            "connection"
        )
        // The leading 1 here and the 1 and 2 for ChallengesProgressDay follow the primary key
        // order in createAllTables; non-key columns use 0.
        TableInfo.Column("id", "INTEGER", true, 1, null, 1).let {
            map.put("id", it)
        }
        TableInfo.Column("challenge_id", "INTEGER", true, 0, null, 1).let {
            map.put("challenge_id", it)
        }
        TableInfo.Column("start_day", "TEXT", true, 0, null, 1).let {
            map.put("start_day", it)
        }
        TableInfo.Column("completed", "INTEGER", true, 0, null, 1).let {
            map.put("completed", it)
        }
        val set = ToStringBuilder.putAndCollect(
            map,
            "synced",
            TableInfo.Column("synced", "INTEGER", true, 0, null, 1)
        )
        val set2 = LinkedHashSet<TableInfo.Index>()
        // This is compared with the live table through TableInfo equality. The Expected and Found
        // texts in the failure message show the two descriptions side by side.
        val tableInfo = TableInfo("ChallengesProgress", map, set, set2)
        val read = TableInfo.read(
            connection,
            "ChallengesProgress"
        )
        // Returning here means ChallengesProgressDay is not checked when ChallengesProgress
        // already differs.
        if (tableInfo != read) {
            return RoomOpenDelegate.ValidationResult(
                false,
                "ChallengesProgress(com.jalvivo.obvibex.datachallengesnew.database.entities.ProgressEntity).\n Expected:\n$tableInfo\n Found:\n$read"
            )
        }
        // This map must list exactly the columns created in createAllTables; a column added there but not here
        // makes validation fail.
        val map2 = LinkedHashMap<String, TableInfo.Column>()
        TableInfo.Column("challenge_progress_id", "INTEGER", true, 1, null, 1).let {
            map2.put("challenge_progress_id", it)
        }
        TableInfo.Column("progress_day", "INTEGER", true, 2, null, 1).let {
            map2.put("progress_day", it)
        }
        val set3 = ToStringBuilder.putAndCollect(
            map2,
            "is_completed",
            TableInfo.Column("is_completed", "INTEGER", true, 0, null, 1)
        )
        // Must keep the same columns and actions as the FOREIGN KEY clause in createAllTables.
        val set4 = FieldAppender.addTo(
            set3,
            TableInfo.ForeignKey("ChallengesProgress", "CASCADE", "NO ACTION", listOf("challenge_progress_id"), listOf("id"))
        )
        // This must match cp_index in createAllTables: unique, on the same two columns, both in
        // ascending order.
        set4.add(
            TableInfo.Index("cp_index", true, listOf("challenge_progress_id", "progress_day"), listOf("ASC", "ASC"))
        )
        val tableInfo2 =
            TableInfo("ChallengesProgressDay", map2, set3, set4)
        val read2 = TableInfo.read(
            connection,
            "ChallengesProgressDay"
        )
        if (tableInfo2 != read2) {
            return RoomOpenDelegate.ValidationResult(
                false,
                "ChallengesProgressDay(com.jalvivo.obvibex.datachallengesnew.database.entities.ProgressDayEntity).\n Expected:\n$tableInfo2\n Found:\n$read2"
            )
        }
        // This is reached only when both tables matched their expected descriptions.
        return RoomOpenDelegate.ValidationResult(true, null)
    }
}
