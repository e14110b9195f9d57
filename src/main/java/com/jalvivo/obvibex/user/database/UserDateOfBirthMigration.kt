/*
 * Moves the database from version 9 to 10 in two stages. It first adds date_of_birth to User, then
 * rebuilds User with a new layout through create, copy, drop and rename. The adapter's
 * post-migrate hook runs last on the same connection.
 */
package com.jalvivo.obvibex.user.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class UserDateOfBirthMigration : Migration(9, 10) {

    private val postCallback = UserDatabase.UserDatabaseAdapterOne()

    override fun migrate(connection: SQLiteConnection) {
        // Requires that User has no date_of_birth column yet, since SQLite rejects adding a column
        // that already exists. Every existing row gets NULL here.
        connection.execSQL("ALTER TABLE `User` ADD COLUMN `date_of_birth` TEXT DEFAULT NULL")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_User` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `gender` TEXT NOT NULL DEFAULT 'female', `main_goal` INTEGER NOT NULL DEFAULT 1, `preferred_activity_type` INTEGER NOT NULL DEFAULT 1, `user_pic` TEXT, `date_of_birth` TEXT, `height` REAL NOT NULL, `starting_weight` REAL NOT NULL, `current_weight` REAL NOT NULL, `target_weight` REAL NOT NULL, `fitness_level` REAL NOT NULL, `allergens` TEXT NOT NULL, `meal_frequency` INTEGER NOT NULL, `diet_type` INTEGER NOT NULL, `focus_zones` TEXT NOT NULL, `physical_limitations` TEXT NOT NULL, `target_steps_count` INTEGER NOT NULL, `target_calories_count` INTEGER NOT NULL, `is_onboarding_passed` INTEGER NOT NULL, `synced` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // date_of_birth is left out of this copy, so every row gets NULL there, the same value the
        // ALTER gave it. The listed columns, such as gender and main_goal, keep their old values
        // rather than the new defaults.
        connection.execSQL("INSERT INTO `_new_User` (`id`,`name`,`gender`,`main_goal`,`preferred_activity_type`,`user_pic`,`height`,`starting_weight`,`current_weight`,`target_weight`,`fitness_level`,`allergens`,`meal_frequency`,`diet_type`,`focus_zones`,`physical_limitations`,`target_steps_count`,`target_calories_count`,`is_onboarding_passed`,`synced`) SELECT `id`,`name`,`gender`,`main_goal`,`preferred_activity_type`,`user_pic`,`height`,`starting_weight`,`current_weight`,`target_weight`,`fitness_level`,`allergens`,`meal_frequency`,`diet_type`,`focus_zones`,`physical_limitations`,`target_steps_count`,`target_calories_count`,`is_onboarding_passed`,`synced` FROM `User`")
        connection.execSQL("DROP TABLE `User`")
        connection.execSQL("ALTER TABLE `_new_User` RENAME TO `User`")

        postCallback.onPostMigrate(connection)
    }
}
