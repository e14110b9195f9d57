/*
 * Supplies Room with the version-4 schema for ZaltaDexDatabase_Impl. It creates the table on a
 * fresh install and drops FTS sync triggers before migrations run. After migrating it checks that
 * ZaltaDexInfo matches the entity, and when the database opens it starts invalidation tracking.
 * The CREATE statement already holds requestedToChange, chat_id and tipsUrl, the columns the three
 * migrations add, so a new database and a migrated one should pass the same validation.
 */
package zaltadex.database.migrations

import androidx.room.RoomOpenDelegate
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.jalvivo.obvibex.welravan.database.ZaltaDexDatabase_Impl
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import java.util.LinkedHashMap

// Open delegate for the personal coach database, schema version 4.
public class ZaltaDexOpenDelegate(
	@JvmField
	public val database: ZaltaDexDatabase_Impl,
) : RoomOpenDelegate(
		4,
		"e546376164af5e8e04a1e157d1b3c09d",
		"fb2010b7ee940f9e567b0761f78b1430",
	) {
	// Creates the table and the room master table.
	override fun createAllTables(connection: SQLiteConnection) {
		connection.execSQL("CREATE TABLE IF NOT EXISTS `ZaltaDexInfo` (`progress_id` TEXT NOT NULL, `active` INTEGER NOT NULL DEFAULT 0, `uuid` TEXT NOT NULL, `name` TEXT NOT NULL, `avatar_url` TEXT NOT NULL, `description` TEXT NOT NULL, `position` TEXT NOT NULL, `sex` TEXT NOT NULL DEFAULT 'female', `requestedToChange` INTEGER NOT NULL DEFAULT 0, `chat_id` TEXT, `tipsUrl` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`uuid`, `progress_id`))")
		connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
		// The id-42 row must hold the same identity hash as the first hash given to the
		// constructor.
		connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e546376164af5e8e04a1e157d1b3c09d')")
	}

	// Drops the table.
	override fun dropAllTables(connection: SQLiteConnection) {
		connection.execSQL("DROP TABLE IF EXISTS `ZaltaDexInfo`")
	}

	/**
	 * No extra setup is needed after the tables are first created.
	 */
	override fun onCreate(connection: SQLiteConnection) {
		// no-op
	}

	override fun onOpen(connection: SQLiteConnection) {
		// Starts change tracking on this connection so that observers of the database can be
		// notified.
		database.initInvalidationTracker(connection)
	}

	override fun onPostMigrate(connection: SQLiteConnection) {
		// no-op
	}

	override fun onPreMigrate(connection: SQLiteConnection) {
		// Runs before any Migration's migrate, so the migrations alter tables with no FTS sync
		// triggers attached.
		dropFtsSyncTriggers(connection)
	}

	// Compares the existing ZaltaDexInfo table with the expected schema.
	override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
		// Column arguments are name, type, notNull, primary-key position (0 means not in the key)
		// and default value as SQL text. Each one must match what SQLite reports for the live
		// table, or validation fails.
		val columnsZaltaDexInfo: MutableMap<String, TableInfo.Column> = LinkedHashMap<String, TableInfo.Column>().apply {
			// Key position 2 here and 1 for uuid follow the PRIMARY KEY(uuid, progress_id) order,
			// so swapping them would fail validation.
			put("progress_id", TableInfo.Column("progress_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
			put("active", TableInfo.Column("active", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
			put("uuid", TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
			put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
			put("avatar_url", TableInfo.Column("avatar_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
			put("description", TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
			put("position", TableInfo.Column("position", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
			// The default is written as a quoted SQL literal, the same way it is compared against
			// the live table.
			put("sex", TableInfo.Column("sex", "TEXT", true, 0, "'female'", TableInfo.CREATED_FROM_ENTITY))
			put("requestedToChange", TableInfo.Column("requestedToChange", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
			// notNull is false because chat_id is the one nullable column, as Migration2To3
			// created it.
			put("chat_id", TableInfo.Column("chat_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
		}.also { map ->
			map["tipsUrl"] = TableInfo.Column("tipsUrl", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY)
		}
		// The table has no foreign keys or indices, so empty sets are what the live table must
		// also show.
		val foreignKeysZaltaDexInfo: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
		val indicesZaltaDexInfo: MutableSet<TableInfo.Index> = mutableSetOf()
		val infoZaltaDexInfo: TableInfo = TableInfo("ZaltaDexInfo", columnsZaltaDexInfo, foreignKeysZaltaDexInfo, indicesZaltaDexInfo)

		// Reads the table's current columns, keys and indices from the open connection.
		val existingZaltaDexInfo: TableInfo = TableInfo.read(connection, "ZaltaDexInfo")
		// On any difference the result is invalid and carries both the expected and the found
		// descriptions for the error.
		if (!infoZaltaDexInfo.equals(existingZaltaDexInfo)) {
			return RoomOpenDelegate.ValidationResult(
				false,
				"ZaltaDexInfo(com.jalvivo.obvibex.welravan.database.entities.ZaltaDexInfoEntity).\n Expected:\n$infoZaltaDexInfo\n Found:\n$existingZaltaDexInfo",
			)
		}
		return RoomOpenDelegate.ValidationResult(
			true,
			null,
		)
	}
}
