/*
 * Describes to Room the version-9 schema of four tables (Steps, band_notifications_filter, bpm,
 * hrv): how to create, drop and check it. On a fresh database createAllTables builds every table
 * and records the identity hash. On an upgrade, onPreMigrate runs before the migrations and
 * onValidateSchema afterwards compares each live table with the expected shape. onOpen connects
 * the database's invalidation tracker to the connection. The DDL here, the migration classes and
 * the validation column lists must all describe identical tables.
 */
package app.bracelets.database

import androidx.room.RoomOpenDelegate
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.jalvivo.obvibex.databracelets.database.BraceletsDatabase_Impl
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo

public class BraceletsOpenHelperDelegate(
    @JvmField val database: BraceletsDatabase_Impl
) : RoomOpenDelegate(
    version = 9,
    identityHash = "86a1d495d3158ea2402d4802e554fc99",
    legacyIdentityHash = "f2d4891cd5a1a7543a15bb82f9db9a99",
) {

    /**
     * IF NOT EXISTS lets creation run over tables that are already present. Steps is keyed on its
     * start and finish times together.
     */
    public override fun createAllTables(connection: SQLiteConnection){ connection.execSQL("CREATE TABLE IF NOT EXISTS `Steps` (`step_count` INTEGER NOT NULL, `distance` INTEGER NOT NULL, `started_datetime` TEXT NOT NULL, `finished_datetime` TEXT NOT NULL, `is_synced` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`started_datetime`, `finished_datetime`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `band_notifications_filter` (`type_notifications` TEXT NOT NULL, `package_name` TEXT NOT NULL, `is_allowed` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`type_notifications`, `package_name`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `bpm` (`date` TEXT NOT NULL, `value` INTEGER NOT NULL, `userid` TEXT NOT NULL, PRIMARY KEY(`date`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `hrv` (`date` TEXT NOT NULL, `value` INTEGER NOT NULL, PRIMARY KEY(`date`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE keeps one row at the fixed id, so rerunning creation overwrites the
        // stored hash instead of hitting a primary-key conflict.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '86a1d495d3158ea2402d4802e554fc99')")
        }

    /**
     * Only the four entity tables are dropped; room_master_table stays.
     */
    public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `Steps`")
        connection.execSQL("DROP TABLE IF EXISTS `band_notifications_filter`")
        connection.execSQL("DROP TABLE IF EXISTS `bpm`")
        connection.execSQL("DROP TABLE IF EXISTS `hrv`")
        }

    public override fun onCreate(connection: SQLiteConnection) {
        }

    public override fun onOpen(connection: SQLiteConnection) {
        // Connects the invalidation tracker to each opened connection so that table changes can be
        // observed.
        database.initInvalidationTracker(connection)
      }

    public override fun onPreMigrate(connection: SQLiteConnection) {
        // Clears full-text-search sync triggers before any migration changes tables.
        dropFtsSyncTriggers(connection)
              }

    public override fun onPostMigrate(connection: SQLiteConnection) {
              }

    public override
            fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        // The fourth Column argument is the primary-key position, 0 meaning not in the key. Here
        // started_datetime is 1 and finished_datetime is 2, matching PRIMARY KEY(started_datetime,
        // finished_datetime). The "0" default on is_synced matches DEFAULT 0.
        val columnsSteps: LinkedHashMap<String, TableInfo.Column> = linkedMapOf("step_count" to TableInfo.Column("step_count", "INTEGER", true, 0, null, 1), "distance" to TableInfo.Column("distance", "INTEGER", true, 0, null, 1), "started_datetime" to TableInfo.Column("started_datetime", "TEXT", true, 1, null, 1), "finished_datetime" to TableInfo.Column("finished_datetime", "TEXT", true, 2, null, 1), "is_synced" to TableInfo.Column("is_synced", "INTEGER", true, 0, "0", 1))
        val foreignKeysSteps: LinkedHashSet<TableInfo.ForeignKey> = linkedSetOf()
        val indicesSteps: LinkedHashSet<TableInfo.Index> = linkedSetOf()
        val _infoSteps: TableInfo = TableInfo("Steps", columnsSteps, foreignKeysSteps, indicesSteps)
        // Reads the table as it actually exists in the database so it can be compared with the
        // expected shape.
        val _existingSteps: TableInfo = TableInfo.Companion.read(connection, "Steps")
        // The first mismatch returns at once, so later tables go unchecked. The message puts the
        // expected and found shapes side by side.
        if (!_infoSteps.equals(_existingSteps)) {
              return RoomOpenDelegate.ValidationResult(false, "Steps(com.jalvivo.obvibex.databracelets.database.entities.StepsEntity).\n Expected:\n" + _infoSteps + "\n" + " Found:\n" + _existingSteps)
            }
        // Key order is type_notifications 1 then package_name 2. A table created without DEFAULT 0
        // on is_allowed would fail this check.
        val columnsIxviBexFilter: LinkedHashMap<String, TableInfo.Column> = linkedMapOf("type_notifications" to TableInfo.Column("type_notifications", "TEXT", true, 1, null, 1), "package_name" to TableInfo.Column("package_name", "TEXT", true, 2, null, 1), "is_allowed" to TableInfo.Column("is_allowed", "INTEGER", true, 0, "0", 1))
        val foreignKeysIxviBexFilter: LinkedHashSet<TableInfo.ForeignKey> = linkedSetOf()
        val indicesIxviBexFilter: LinkedHashSet<TableInfo.Index> = linkedSetOf()
        val _infoIxviBexFilter: TableInfo = TableInfo("band_notifications_filter", columnsIxviBexFilter, foreignKeysIxviBexFilter, indicesIxviBexFilter)
        val _existingIxviBexFilter: TableInfo = TableInfo.Companion.read(connection, "band_notifications_filter")
        if (!_infoIxviBexFilter.equals(_existingIxviBexFilter)) {
              return RoomOpenDelegate.ValidationResult(false, "band_notifications_filter(com.jalvivo.obvibex.databracelets.database.entities.IxviBexFilterEntity).\n Expected:\n" + _infoIxviBexFilter +
                      "\n" +
                      " Found:\n" + _existingIxviBexFilter)
            }
        // Only date is in the key. userid is NOT NULL with no default, so a bpm table lacking that
        // constraint is rejected.
        val columnsBpm: LinkedHashMap<String, TableInfo.Column> = linkedMapOf("date" to TableInfo.Column("date", "TEXT", true, 1, null, 1), "value" to TableInfo.Column("value", "INTEGER", true, 0, null, 1), "userid" to TableInfo.Column("userid", "TEXT", true, 0, null, 1))
        val foreignKeysBpm: LinkedHashSet<TableInfo.ForeignKey> = linkedSetOf()
        val indicesBpm: LinkedHashSet<TableInfo.Index> = linkedSetOf()
        val _infoBpm: TableInfo = TableInfo("bpm", columnsBpm, foreignKeysBpm, indicesBpm)
        val _existingBpm: TableInfo = TableInfo.Companion.read(connection, "bpm")
        if (!_infoBpm.equals(_existingBpm)) {
              return RoomOpenDelegate.ValidationResult(false, "bpm(com.jalvivo.obvibex.databracelets.database.entities.BpmEntity).\n Expected:\n" + _infoBpm + "\n" + " Found:\n" + _existingBpm)
            }
        val columnsHrv: LinkedHashMap<String, TableInfo.Column> = linkedMapOf("date" to TableInfo.Column("date", "TEXT", true, 1, null, 1), "value" to TableInfo.Column("value", "INTEGER", true, 0, null, 1))
        val foreignKeysHrv: LinkedHashSet<TableInfo.ForeignKey> = linkedSetOf()
        val indicesHrv: LinkedHashSet<TableInfo.Index> = linkedSetOf()
        val _infoHrv: TableInfo = TableInfo("hrv", columnsHrv, foreignKeysHrv, indicesHrv)
        val _existingHrv: TableInfo = TableInfo.Companion.read(connection, "hrv")
        if (!_infoHrv.equals(_existingHrv)) {
              return RoomOpenDelegate.ValidationResult(false, "hrv(com.jalvivo.obvibex.databracelets.database.entities.HrvEntity).\n Expected:\n" + _infoHrv + "\n" + " Found:\n" + _existingHrv)
            }
        // Reached only when all four tables matched.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
