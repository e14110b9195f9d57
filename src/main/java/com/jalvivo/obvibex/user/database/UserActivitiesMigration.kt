/*
 * Moves the database from version 17 to 18 by rebuilding the User table with a new column layout
 * and defaults. Rows are copied into a temporary table, the old table is dropped and the copy
 * takes its name. The post-migrate hook held in postCallback runs last, once User exists again.
 */
package com.jalvivo.obvibex.user.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class UserActivitiesMigration : Migration(17, 18) {
    /**
     * Its onPostMigrate runs on the same connection after the rename.
     */
    private val postCallback = UserDatabase.UserDatabaseAdapterThree()

    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_User` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `gender` TEXT NOT NULL DEFAULT 'female', `main_goal` INTEGER NOT NULL DEFAULT 1, `preferred_activity_type` INTEGER NOT NULL DEFAULT 1, `activities` TEXT NOT NULL DEFAULT '', `user_pic` TEXT, `date_of_birth` TEXT, `height` REAL NOT NULL, `starting_weight` REAL NOT NULL, `current_weight` REAL NOT NULL, `target_weight` REAL NOT NULL, `fitness_level` REAL NOT NULL, `allergens` TEXT NOT NULL, `meal_frequency` INTEGER NOT NULL, `diet_type` INTEGER NOT NULL, `focus_zones` TEXT NOT NULL, `physical_limitations` TEXT NOT NULL, `target_steps_count` INTEGER NOT NULL, `track_insight` INTEGER DEFAULT NULL, `is_onboarding_passed` INTEGER NOT NULL, `synced` INTEGER NOT NULL, `created_at` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))")
        // Every column is named in this copy, so the new DEFAULT clauses, such as gender 'female'
        // or created_at 0, never touch copied rows and only fill later inserts that omit the
        // column. A NULL in the old table under a column now declared NOT NULL makes this INSERT
        // fail.
        connection.execSQL("INSERT INTO `_new_User` (`id`,`name`,`gender`,`main_goal`,`preferred_activity_type`,`activities`,`user_pic`,`date_of_birth`,`height`,`starting_weight`,`current_weight`,`target_weight`,`fitness_level`,`allergens`,`meal_frequency`,`diet_type`,`focus_zones`,`physical_limitations`,`target_steps_count`,`track_insight`,`is_onboarding_passed`,`synced`,`created_at`) SELECT `id`,`name`,`gender`,`main_goal`,`preferred_activity_type`,`activities`,`user_pic`,`date_of_birth`,`height`,`starting_weight`,`current_weight`,`target_weight`,`fitness_level`,`allergens`,`meal_frequency`,`diet_type`,`focus_zones`,`physical_limitations`,`target_steps_count`,`track_insight`,`is_onboarding_passed`,`synced`,`created_at` FROM `User`")
        // Must come after the copy; dropping first would lose every row.
        connection.execSQL("DROP TABLE `User`")
        connection.execSQL("ALTER TABLE `_new_User` RENAME TO `User`")
        postCallback.onPostMigrate(connection)
    }
}
