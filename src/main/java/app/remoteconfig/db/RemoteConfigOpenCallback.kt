/*
 * Tells Room how to create, drop, open and validate the version-1 schema of the remote config
 * database, whose only data table is SentRemoteConfig. createAllTables writes that table plus
 * room_master_table holding the identity hash, which Room compares with the hash given to the
 * constructor on later opens. onValidateSchema rebuilds the expected table description by hand and
 * compares it with what SQLite reports. The column definitions there, the CREATE statement and
 * RemoteConfigEntity therefore have to agree.
 */
package app.remoteconfig.db

import androidx.room.RoomOpenDelegate
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.jalvivo.obvibex.configs.database.RemoteConfigsDatabase_Impl

/**
 * The first argument is the schema version. The INSERT in createAllTables must write the same
 * identity hash string as the second argument.
 */
internal class RemoteConfigOpenCallback(private val database: RemoteConfigsDatabase_Impl) :
    RoomOpenDelegate(1, "7ec1e0c685aaac09a295eb412c50e551", "e771bdf1467a3b855ef2415a04003635") {
    override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `SentRemoteConfig` (`key` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`key`))",
        )
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)",
        )
        // INSERT OR REPLACE with the fixed id 42 keeps exactly one master row even if table
        // creation runs again.
        connection.execSQL(
            "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7ec1e0c685aaac09a295eb412c50e551')",
        )
    }

    /**
     * Only the data table is dropped here; room_master_table is left in place.
     */
    override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `SentRemoteConfig`")
    }

    override fun onCreate(connection: SQLiteConnection) {}

    /**
     * Starts Room's invalidation tracking on every open, so observers of SentRemoteConfig can be
     * notified when it changes.
     */
    override fun onOpen(connection: SQLiteConnection) {
        database.initInvalidationTracker(connection)
    }

    override fun onPostMigrate(connection: SQLiteConnection) {}

    /**
     * Room's helper removes FTS sync triggers before migrations run; this schema declares no FTS
     * tables of its own.
     */
    override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
    }

    /**
     * Returns success only when the live SentRemoteConfig table matches the expected description
     * in name, columns, foreign keys and indices.
     */
    override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsSentRemoteConfig: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // primaryKeyPosition is 1-based: key is column 1 of the one-column primary key, while
        // value's 0 marks it as not part of the key.
        _columnsSentRemoteConfig.put(
            "key",
            TableInfo.Column(
                name = "key",
                type = "TEXT",
                notNull = true,
                primaryKeyPosition = 1,
                defaultValue = null,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
        )
        _columnsSentRemoteConfig.put(
            "value",
            TableInfo.Column(
                name = "value",
                type = "TEXT",
                notNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = TableInfo.CREATED_FROM_ENTITY,
            ),
        )
        // No foreign keys or indices are expected, so an index that exists only in the actual
        // table would make the comparison fail.
        val _foreignKeysSentRemoteConfig: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesSentRemoteConfig: MutableSet<TableInfo.Index> = linkedSetOf()
        val _infoSentRemoteConfig: TableInfo = TableInfo(
            "SentRemoteConfig",
            _columnsSentRemoteConfig,
            _foreignKeysSentRemoteConfig,
            _indicesSentRemoteConfig,
        )
        // TableInfo.read inspects the live table through the connection, so a missing table or a
        // changed column type or nullability shows up as a difference.
        val _existingSentRemoteConfig: TableInfo =
            TableInfo.read(connection, "SentRemoteConfig")
        // On a mismatch Room receives false with a message showing the expected and found
        // descriptions; on a match the message is null.
        if (!_infoSentRemoteConfig.equals(other = _existingSentRemoteConfig)) {
            return RoomOpenDelegate.ValidationResult(
                false,
                "SentRemoteConfig(com.jalvivo.obvibex.configs.database.RemoteConfigEntity).\n" +
                    " Expected:\n" + _infoSentRemoteConfig + "\n" +
                    " Found:\n" + _existingSentRemoteConfig,
            )
        }
        return RoomOpenDelegate.ValidationResult(true, null)
    }
}
