/*
 * Reads every debug_panel_web_tags row into MockedPridaTroEntity objects. Given a connection, it
 * prepares one SELECT naming all nine columns and steps through the rows. It copies each column
 * into the matching constructor argument, returns the list, and closes the statement in a finally
 * block.
 */
package app.debugpanel.pridaTro

import app.debug.pridatro.MockedPridaTroEntity
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

class ReadAllPridaTroFunction : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val connection: SQLiteConnection = p1 as SQLiteConnection
        val _stmt: SQLiteStatement = connection.prepare("SELECT `debug_panel_web_tags`.`title` AS `title`, `debug_panel_web_tags`.`web_tag_group_type` AS `web_tag_group_type`, `debug_panel_web_tags`.`web_tag_type` AS `web_tag_type`, `debug_panel_web_tags`.`id` AS `id`, `debug_panel_web_tags`.`tag` AS `tag`, `debug_panel_web_tags`.`deeplink` AS `deeplink`, `debug_panel_web_tags`.`description` AS `description`, `debug_panel_web_tags`.`preview_url` AS `preview_url`, `debug_panel_web_tags`.`created_at` AS `created_at` FROM debug_panel_web_tags")
        try {
            // These indices are fixed because the SELECT lists its columns in this order; for
            // example, created_at is ninth, so its index is 8. Reordering the column list means
            // renumbering these.
            val _columnIndexOfTitle: Int = 0
            val _columnIndexOfWebTagGroupType: Int = 1
            val _columnIndexOfWebTagType: Int = 2
            val _columnIndexOfId: Int = 3
            val _columnIndexOfTag: Int = 4
            val _columnIndexOfDeeplink: Int = 5
            val _columnIndexOfDescription: Int = 6
            val _columnIndexOfPreviewUrl: Int = 7
            val _columnIndexOfCreatedAt: Int = 8
            // An empty table gives an empty list, not null.
            val _result: MutableList<MockedPridaTroEntity> = mutableListOf()
            // step returns true while a row is available and false after the last one, which ends
            // the loop.
            while (_stmt.step()) {
                val _item: MockedPridaTroEntity
                val _tmpTitle: String
                // Non-null fields are read directly with getText. Only description and preview_url
                // are checked for NULL first, matching the nullable entity fields.
                _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                val _tmpGroupType: String
                _tmpGroupType = _stmt.getText(_columnIndexOfWebTagGroupType)
                val _tmpWebTagType: String
                _tmpWebTagType = _stmt.getText(_columnIndexOfWebTagType)
                val _tmpId: String
                _tmpId = _stmt.getText(_columnIndexOfId)
                val _tmpTag: String
                _tmpTag = _stmt.getText(_columnIndexOfTag)
                val _tmpDeeplink: String
                _tmpDeeplink = _stmt.getText(_columnIndexOfDeeplink)
                val _tmpDescription: String?
                if (_stmt.isNull(_columnIndexOfDescription)) {
                    _tmpDescription = null
                } else {
                    _tmpDescription = _stmt.getText(_columnIndexOfDescription)
                }
                val _tmpPreviewUrl: String?
                if (_stmt.isNull(_columnIndexOfPreviewUrl)) {
                    _tmpPreviewUrl = null
                } else {
                    _tmpPreviewUrl = _stmt.getText(_columnIndexOfPreviewUrl)
                }
                val _tmpCreatedAt: String
                _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt)
                // The arguments are positional, so their order must match the constructor: title,
                // group type, web tag type, id, tag, deeplink, description, preview URL, then
                // created at.
                _item = MockedPridaTroEntity(_tmpTitle,_tmpGroupType,_tmpWebTagType,_tmpId,_tmpTag,_tmpDeeplink,_tmpDescription,_tmpPreviewUrl,_tmpCreatedAt)
                _result.add(_item)
            }
            return _result
        } finally {
            // This runs whether the loop finishes or a read throws, so the statement is released
            // in both cases.
            _stmt.close()
        }
    }
}
