/*
 * Adds a full-text search index over dish ids and names, with triggers that keep it in step with
 * the dishes table.
 */
package calories.migration

import androidx.sqlite.db.SupportSQLiteDatabase

class DishesFtsMigration(
    startVersion: Int,
    endVersion: Int
) : CalorieMigration(startVersion, endVersion) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // content= makes this an external-content FTS4 table: it stores only the index and reads
        // text from CalorieTrackerDishes by rowid, so nothing updates it unless the triggers below
        // do.
        database.execSQL("CREATE VIRTUAL TABLE IF NOT EXISTS 'CalorieTrackerDishesFts' USING FTS4(`id` TEXT NOT NULL, `name` TEXT NOT NULL, content=`CalorieTrackerDishes`)")
        // Update is split into a delete before and an insert after, so an edited name is first
        // removed under the old rowid, then indexed again with the new values.
        database.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_CalorieTrackerDishesFts_BEFORE_UPDATE BEFORE UPDATE ON `CalorieTrackerDishes` BEGIN DELETE FROM `CalorieTrackerDishesFts` WHERE `docid`=OLD.`rowid`; END")
        database.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_CalorieTrackerDishesFts_BEFORE_DELETE BEFORE DELETE ON `CalorieTrackerDishes` BEGIN DELETE FROM `CalorieTrackerDishesFts` WHERE `docid`=OLD.`rowid`; END")
        database.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_CalorieTrackerDishesFts_AFTER_UPDATE AFTER UPDATE ON `CalorieTrackerDishes` BEGIN INSERT INTO `CalorieTrackerDishesFts`(`docid`, `id`, `name`) VALUES (NEW.`rowid`, NEW.`id`, NEW.`name`); END")
        database.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_CalorieTrackerDishesFts_AFTER_INSERT AFTER INSERT ON `CalorieTrackerDishes` BEGIN INSERT INTO `CalorieTrackerDishesFts`(`docid`, `id`, `name`) VALUES (NEW.`rowid`, NEW.`id`, NEW.`name`); END")
    }
}
