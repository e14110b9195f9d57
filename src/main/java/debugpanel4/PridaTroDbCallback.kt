/*
 * Room open delegate for a single-table database at version 1, holding debug_panel_web_tags.
 * createAllTables builds that table plus the room_master_table row that records the identity hash,
 * while dropAllTables removes only the data table. onOpen hooks the connection into the database's
 * invalidation tracker. onValidateSchema compares the table on disk with the expected column list
 * and reports any difference with both descriptions.
 */
package debugpanel4

import androidx.room.RoomOpenDelegate
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.jalvivo.obvibex.zennofen.store.DebugPanelDatabase_Impl

internal class PridaTroDbCallback(
	private val database: DebugPanelDatabase_Impl,
) : RoomOpenDelegate(1, "0804b3618bddbee8cadd711ed7e9356a", "9bef18b8f7be34f56d08f92d77afc648") {

	override fun createAllTables(connection: SQLiteConnection) {
		connection.execSQL("CREATE TABLE IF NOT EXISTS `debug_panel_web_tags` (`title` TEXT NOT NULL, `web_tag_group_type` TEXT NOT NULL, `web_tag_type` TEXT NOT NULL, `id` TEXT NOT NULL, `tag` TEXT NOT NULL, `deeplink` TEXT NOT NULL, `description` TEXT, `preview_url` TEXT, `created_at` TEXT NOT NULL, PRIMARY KEY(`id`))")
		connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
		// Row 42 stores the same identity hash that is passed to the constructor, and Room
		// compares it on later opens to spot a changed schema.
		connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0804b3618bddbee8cadd711ed7e9356a')")
	}

	override fun dropAllTables(connection: SQLiteConnection) {
		// room_master_table is left in place, so only the entity table is dropped.
		connection.execSQL("DROP TABLE IF EXISTS `debug_panel_web_tags`")
	}

	override fun onCreate(connection: SQLiteConnection) {
	}

	override fun onOpen(connection: SQLiteConnection) {
		// Lets the database's invalidation tracker watch table changes through this connection.
		database.initInvalidationTracker(connection)
	}

	override fun onPreMigrate(connection: SQLiteConnection) {
	}

	override fun onPostMigrate(connection: SQLiteConnection) {
		// Runs after any migration, using Room's helper that removes FTS sync triggers.
		dropFtsSyncTriggers(connection)
	}

	override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
		val columnsDebugPanelPridaTro: MutableMap<String, TableInfo.Column> = LinkedHashMap()
		columnsDebugPanelPridaTro.put("title", TableInfo.Column(
			"title", "TEXT", true, 0, null, 1))
		columnsDebugPanelPridaTro.put("web_tag_group_type", TableInfo.Column(
			"web_tag_group_type", "TEXT", true, 0, null, 1))
		columnsDebugPanelPridaTro.put("web_tag_type", TableInfo.Column(
			"web_tag_type", "TEXT", true, 0, null, 1))
		// Primary key position 1 matches PRIMARY KEY(`id`); every other column has position 0.
		columnsDebugPanelPridaTro.put("id", TableInfo.Column(
			"id", "TEXT", true, 1, null, 1))
		columnsDebugPanelPridaTro.put("tag", TableInfo.Column(
			"tag", "TEXT", true, 0, null, 1))
		columnsDebugPanelPridaTro.put("deeplink", TableInfo.Column(
			"deeplink", "TEXT", true, 0, null, 1))
		// description and preview_url are the only nullable columns, matching the CREATE
		// statement.
		columnsDebugPanelPridaTro.put("description", TableInfo.Column(
			"description", "TEXT", false, 0, null, 1))
		columnsDebugPanelPridaTro.put("preview_url", TableInfo.Column(
			"preview_url", "TEXT", false, 0, null, 1))
		columnsDebugPanelPridaTro.put("created_at", TableInfo.Column(
			"created_at", "TEXT", true, 0, null, 1))
		val foreignKeysDebugPanelPridaTro: MutableSet<TableInfo.ForeignKey> = LinkedHashSet()
		val indicesDebugPanelPridaTro: MutableSet<TableInfo.Index> = LinkedHashSet()
		val infoDebugPanelPridaTro: TableInfo = TableInfo("debug_panel_web_tags",
				columnsDebugPanelPridaTro, foreignKeysDebugPanelPridaTro, indicesDebugPanelPridaTro)
		val existingDebugPanelPridaTro: TableInfo = TableInfo.read(connection,
				"debug_panel_web_tags")
		// TableInfo equality covers columns, foreign keys and indices, and the last two are
		// expected to be empty here.
		if (!infoDebugPanelPridaTro.equals(existingDebugPanelPridaTro)) {
			return RoomOpenDelegate.ValidationResult(false,
				"debug_panel_web_tags(com.jalvivo.obvibex.zennofen.store.entities.MockedPridaTroEntity).\n Expected:\n" +
					infoDebugPanelPridaTro + "\n Found:\n" + existingDebugPanelPridaTro)
		}
		return RoomOpenDelegate.ValidationResult(true, null)
	}
}
