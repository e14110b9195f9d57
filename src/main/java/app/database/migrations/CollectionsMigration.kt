/*
 * Builds the collection, workout preview and page filter schema in one Room migration step. Each
 * parent table keyed by id gets child tag and attribute tables that point back to it through a
 * foreign key. A final view joins collections to workout previews through matching tag values. The
 * tables are created before the view because the view reads four of them.
 */
package app.database.migrations

import androidx.sqlite.db.SupportSQLiteDatabase

class CollectionsMigration(start: Int, end: Int) : AppMigration(start, end) {

    override fun migrate(database: SupportSQLiteDatabase) {
        // IF NOT EXISTS leaves an existing table untouched, so a table already present with other
        // columns keeps its old shape instead of failing here.
        database.execSQL("CREATE TABLE IF NOT EXISTS `Collections` (`id` INTEGER NOT NULL, `position` INTEGER NOT NULL, `title` TEXT NOT NULL, `image_url` TEXT NOT NULL, `preview_item_info_attributes` TEXT NOT NULL, PRIMARY KEY(`id`))")
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_Collections_id` ON `Collections` (`id`)")
        // With foreign keys enforced, deleting or renumbering a Collections row cascades to its
        // tags here and to its attributes below.
        database.execSQL("CREATE TABLE IF NOT EXISTS `CollectionTags` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `collection_id` INTEGER NOT NULL, `tag` INTEGER NOT NULL, FOREIGN KEY(`collection_id`) REFERENCES `Collections`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
        database.execSQL("CREATE TABLE IF NOT EXISTS `CollectionAttributes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `collection_id` INTEGER NOT NULL, `kind` TEXT NOT NULL, `value` TEXT NOT NULL, FOREIGN KEY(`collection_id`) REFERENCES `Collections`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
        database.execSQL("CREATE TABLE IF NOT EXISTS `WorkoutPreviews` (`id` INTEGER NOT NULL, `kind` TEXT NOT NULL, `title` TEXT NOT NULL, `image_url` TEXT NOT NULL, PRIMARY KEY(`id`))")
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkoutPreviews_id` ON `WorkoutPreviews` (`id`)")
        // These two tables mirror the collection tag and attribute tables but hang off
        // WorkoutPreviews through workout_preview_id.
        database.execSQL("CREATE TABLE IF NOT EXISTS `CaltaTixTags` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `workout_preview_id` INTEGER NOT NULL, `tag` INTEGER NOT NULL, FOREIGN KEY(`workout_preview_id`) REFERENCES `WorkoutPreviews`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
        database.execSQL("CREATE TABLE IF NOT EXISTS `CaltaTixAttributes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `workout_preview_id` INTEGER NOT NULL, `kind` TEXT NOT NULL, `value` TEXT NOT NULL, FOREIGN KEY(`workout_preview_id`) REFERENCES `WorkoutPreviews`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
        database.execSQL("CREATE TABLE IF NOT EXISTS `PageFilters` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, PRIMARY KEY(`id`))")
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_PageFilters_id` ON `PageFilters` (`id`)")
        database.execSQL("CREATE TABLE IF NOT EXISTS `PageFilterTags` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `page_filter_id` INTEGER NOT NULL, `tag` INTEGER NOT NULL, FOREIGN KEY(`page_filter_id`) REFERENCES `PageFilters`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
        // A preview is listed under a collection when any of its tag values equals any of the
        // collection's tags. For example, collection 1 with tag 7 and preview 42 with tag 7 give
        // one row of preview 42 with collection_id 1; two shared tags give two rows. This
        // statement has no IF NOT EXISTS, so it throws if the view already exists.
        database.execSQL(
            """
            CREATE VIEW `CollectionIdWithWorkoutPreviewsView` AS SELECT WorkoutPreviews.*, CollectionTags.collection_id AS collection_id FROM Collections 
                INNER JOIN CollectionTags ON CollectionTags.collection_id = Collections.id
                INNER JOIN CaltaTixTags ON CaltaTixTags.tag = CollectionTags.tag
                INNER JOIN WorkoutPreviews ON WorkoutPreviews.id = CaltaTixTags.workout_preview_id
            """.trimIndent()
        )
    }
}
