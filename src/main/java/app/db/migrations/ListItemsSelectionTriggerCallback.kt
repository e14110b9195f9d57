package app.db.migrations

import androidx.room.RoomDatabase
import app.sqlite2.SqliteDatabase

class ListItemsSelectionTriggerCallback() : RoomDatabase.b_2() {
    override fun a(db: SqliteDatabase) {
        super.a(db)
        // IF NOT EXISTS keeps repeat calls from failing. Each insert deletes the list's other rows
        // that have is_multi_selectable = 0.
        db.execSql(
            """
            CREATE TRIGGER IF NOT EXISTS ListItemsSelectionTrigger AFTER INSERT ON SelectionStates
                BEGIN 
                    DELETE FROM SelectionStates WHERE list_id == NEW.list_id 
                    AND selected_item_id != NEW.selected_item_id
                    AND is_multi_selectable = 0;
                END;
        """
        )
    }
}
