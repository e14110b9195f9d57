/*
 * Creates and checks the premium pack database schema for Room. On a fresh database it creates the
 * measurements table and records the identity hash in Room's master table. On each open it starts
 * the invalidation tracker. Validation compares the live table with the expected columns, and Room
 * uses that result to accept or reject the file.
 */
package premiumpackdatabase

import androidx.room.RoomOpenDelegate
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.jalvivo.obvibex.datapremiumpack.database.TelneToDataBase_Impl

/**
 * Opens the premium pack database: version 1, one `measurements` table in the columns that
 * MeasurementDaoImpl writes and reads.
 */
internal class TelneToOpenDelegate(
    private val context: TelneToDataBase_Impl,
) : RoomOpenDelegate(1, IDENTITY_HASH, IDENTITY_HASH) {

    override fun createAllTables(connection: SQLiteConnection) {
        // The column names and types must match the TableInfo in onValidateSchema, or every open
        // fails validation.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `measurements` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `weight` REAL NOT NULL, `chest` REAL NOT NULL, `hips` REAL NOT NULL, `waist` REAL NOT NULL, `inserted_date` TEXT NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE keeps a single master row, so creating the tables again overwrites the
        // hash instead of adding another row.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '$IDENTITY_HASH')")
    }

    override fun dropAllTables(connection: SQLiteConnection) {
        // Only measurements is dropped; room_master_table stays and is rewritten by the next
        // createAllTables.
        connection.execSQL("DROP TABLE IF EXISTS `measurements`")
    }

    override fun onCreate(connection: SQLiteConnection) {
    }

    override fun onOpen(connection: SQLiteConnection) {
        // Called on every open, so changes to measurements notify observers of the database.
        context.initInvalidationTracker(connection)
    }

    override fun onPreMigrate(connection: SQLiteConnection) {
        // Clears full-text search sync triggers before migrating; this schema declares no
        // full-text tables.
        dropFtsSyncTriggers(connection)
    }

    override fun onPostMigrate(connection: SQLiteConnection) {
    }

    override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        // Only id is marked as the primary key, at position 1; every column is non-null with no
        // default, as in the CREATE statement.
        val columns = mapOf(
            "id" to TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY),
            "weight" to TableInfo.Column("weight", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "chest" to TableInfo.Column("chest", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "hips" to TableInfo.Column("hips", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "waist" to TableInfo.Column("waist", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "inserted_date" to TableInfo.Column("inserted_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
        )
        val expected = TableInfo("measurements", columns, emptySet(), emptySet())
        val existing = TableInfo.read(connection, "measurements")
        // Any difference in columns, foreign keys or indices fails validation, and the message
        // shows the expected and found table descriptions.
        return if (expected != existing) {
            RoomOpenDelegate.ValidationResult(false, "measurements(measurement.MeasurementEntity).\n Expected:\n$expected\n Found:\n$existing")
        } else {
            RoomOpenDelegate.ValidationResult(true, null)
        }
    }

    private companion object {
        // Nothing gives the schema's hash: a plain value named after the database and its version
        const val IDENTITY_HASH = "telneto_measurements_1"
    }
}
