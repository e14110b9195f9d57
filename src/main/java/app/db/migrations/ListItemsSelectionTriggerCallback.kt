/*
 * Room callback that creates a SelectionStates trigger each time the database opens, so no
 * migration is needed to install it.
 */
package app.db.migrations

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase

class ListItemsSelectionTriggerCallback() : RoomDatabase.Callback() {
    override fun onOpen(db: SupportSQLiteDatabase) {
        super.onOpen(db)
        // After an insert, the trigger deletes the list's other rows whose selected item differs
        // and whose is_multi_selectable is 0; IF NOT EXISTS keeps later opens from failing.
        db.execSQL(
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
