/*
 * Room open delegate for the scale database at schema version 2, which has a single table,
 * ScaleMeasurements. Room calls these hooks to create, drop, validate, migrate and open the
 * database. The columns written in createAllTables must stay identical to those checked in
 * onValidateSchema, and both must match what the migrations produce, or opening fails validation.
 */
package scale.database

import androidx.room.RoomOpenDelegate
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.jalvivo.obvibex.datascales.database.ScaleDatabase_Impl

/**
 * The version number and the first hash must change together with any schema edit. The first hash
 * is also the value that createAllTables writes into room_master_table.
 */
class ScaleDatabaseOpenCallback(private val database: ScaleDatabase_Impl) : RoomOpenDelegate(
    2, "658d3e0764085e3ce120ee6119b7913b", "208ba51750af651a25484ec08d7e104e"
) {
    override fun createAllTables(connection: SQLiteConnection) {
        // The five *_level columns are the only nullable ones, matching the nullable integers the
        // migration adds. Every other column is NOT NULL, and id autoincrements.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ScaleMeasurements` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `datetime` TEXT NOT NULL, `weight_kg` REAL NOT NULL, `bmi` REAL NOT NULL, `fat` REAL NOT NULL, `muscle_kg` REAL NOT NULL, `visceral_fat` INTEGER NOT NULL, `water_percentage` REAL NOT NULL, `bmi_level` INTEGER, `body_fat_level` INTEGER, `visceral_fat_level` INTEGER, `muscleMass_level` INTEGER, `water_level` INTEGER)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE keeps a single master row, so recreating the tables overwrites the
        // stored hash instead of adding a second row.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '658d3e0764085e3ce120ee6119b7913b')")
    }

    override fun dropAllTables(connection: SQLiteConnection) {
        // Drops only ScaleMeasurements and leaves room_master_table in place.
        connection.execSQL("DROP TABLE IF EXISTS `ScaleMeasurements`")
    }

    override fun onOpen(connection: SQLiteConnection) {
        // Starts Room's invalidation tracking on the opened connection, so that queries observing
        // ScaleMeasurements can be told about changes.
        database.initInvalidationTracker(connection)
    }

    /**
     * No extra work runs after the tables are created.
     */
    override fun onCreate(connection: SQLiteConnection) {}

    /**
     * Builds the expected TableInfo column by column and compares it with what SQLite reports
     * through TableInfo.read. In each Column, the boolean is the not-null flag and the integer is
     * the primary key position: 1 for id and 0 for every other column. For example, a stored table
     * where water_level is NOT NULL differs from this entry and fails validation.
     */
    override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        val _columnsScaleMeasurements: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsScaleMeasurements["id"] = TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsScaleMeasurements["datetime"] = TableInfo.Column("datetime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsScaleMeasurements["weight_kg"] = TableInfo.Column("weight_kg", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsScaleMeasurements["bmi"] = TableInfo.Column("bmi", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsScaleMeasurements["fat"] = TableInfo.Column("fat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsScaleMeasurements["muscle_kg"] = TableInfo.Column("muscle_kg", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsScaleMeasurements["visceral_fat"] = TableInfo.Column("visceral_fat", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsScaleMeasurements["water_percentage"] = TableInfo.Column("water_percentage", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsScaleMeasurements["bmi_level"] = TableInfo.Column("bmi_level", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsScaleMeasurements["body_fat_level"] = TableInfo.Column("body_fat_level", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsScaleMeasurements["visceral_fat_level"] = TableInfo.Column("visceral_fat_level", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsScaleMeasurements["muscleMass_level"] = TableInfo.Column("muscleMass_level", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsScaleMeasurements["water_level"] = TableInfo.Column("water_level", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
        // No foreign keys or indices are expected, so an index that exists on the stored table
        // makes the comparison fail.
        val _foreignKeysScaleMeasurements: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesScaleMeasurements = mutableSetOf<TableInfo.Index>()
        val _infoScaleMeasurements = TableInfo("ScaleMeasurements", _columnsScaleMeasurements, _foreignKeysScaleMeasurements, _indicesScaleMeasurements)
        val _existingScaleMeasurements = TableInfo.read(connection, "ScaleMeasurements")
        // On a mismatch, validation fails with a message that prints both the expected and the
        // found table descriptions.
        if (!_infoScaleMeasurements.equals(_existingScaleMeasurements)) {
            return ValidationResult(false, "ScaleMeasurements(com.jalvivo.obvibex.datascales.database.entities.ScaleMeasurementsEntity).\n Expected:\n$_infoScaleMeasurements\n Found:\n$_existingScaleMeasurements")
        }
        return ValidationResult(true, null)
    }

    override fun onPreMigrate(connection: SQLiteConnection) {
        // Removes full-text-search sync triggers before any migration runs.
        dropFtsSyncTriggers(connection)
    }

    /**
     * Nothing runs after migrations.
     */
    override fun onPostMigrate(connection: SQLiteConnection) {}
}
