/*
 * Room open delegate for the personal-data database at schema version 1, holding one table,
 * CollectedAnalyticsData, keyed by a single text column. Room calls createAllTables on a fresh
 * file, onOpen after each open to start invalidation tracking, and onValidateSchema to compare the
 * live table with the expected shape; the hash written into room_master_table equals the first
 * hash given to the constructor.
 */
package personaldata.room

import androidx.room.RoomOpenDelegate
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.jalvivo.obvibex.datapersonaldata.database.PersonalDataDatabase_Impl

internal class PersonalDataDatabaseCallback(
    val database: PersonalDataDatabase_Impl
) : RoomOpenDelegate(1, "e993f8a945b982f1748ae34944c71d7a", "9f13bd0361b378827e0cc00aa287e88f") {
    override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `CollectedAnalyticsData` (`analytics_type` TEXT NOT NULL, PRIMARY KEY(`analytics_type`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Stores the identity hash in the master table so later opens can compare it with the
        // constructor's hash.
        connection.execSQL(
            "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e993f8a945b982f1748ae34944c71d7a')"
        )
    }

    override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `CollectedAnalyticsData`")
    }

    override fun onCreate(connection: SQLiteConnection) {
    }

    override fun onOpen(connection: SQLiteConnection) {
        database.initInvalidationTracker(connection)
    }

    override fun onPreMigrate(connection: SQLiteConnection) {
    }

    override fun onPostMigrate(connection: SQLiteConnection) {
        // After a migration, leftover full-text-search sync triggers are removed.
        dropFtsSyncTriggers(connection)
    }

    override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsCollectedAnalyticsData: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Expected column: TEXT, not null, first primary-key position, no default; a difference in
        // type, nullability or key position fails validation.
        _columnsCollectedAnalyticsData.put("analytics_type", TableInfo.Column("analytics_type", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCollectedAnalyticsData: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesCollectedAnalyticsData: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoCollectedAnalyticsData: TableInfo = TableInfo("CollectedAnalyticsData", _columnsCollectedAnalyticsData, _foreignKeysCollectedAnalyticsData,
                _indicesCollectedAnalyticsData)
        val _existingCollectedAnalyticsData: TableInfo = TableInfo.read(connection, "CollectedAnalyticsData")
        // On mismatch, returns an invalid result whose message holds both the expected and the
        // found table info.
        if (!_infoCollectedAnalyticsData.equals(_existingCollectedAnalyticsData)) {
            return RoomOpenDelegate.ValidationResult(false,
                    "CollectedAnalyticsData(com.jalvivo.obvibex.datapersonaldata.database.entities.CollectedAnalyticsDataEntity).\n Expected:\n" +
                    _infoCollectedAnalyticsData + "\n Found:\n" + _existingCollectedAnalyticsData)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
    }
}
