/*
 * Moves the user database from version 9 to 10. It adds a nullable date_of_birth column to User,
 * then rebuilds User in four steps: create _new_User, copy the rows across, drop the old table and
 * rename the copy into place.
 */
package com.jalvivo.obvibex.user.database;


import androidx.room.migration.Migration;

public final class Migration9To10 extends Migration {
    public final UserDatabase.DatabaseCallback migrationHelper;

    public Migration9To10() {
        // Room applies this step only to a database whose stored version is 9, and afterwards
        // treats it as version 10.
        super(9, 10);
        this.migrationHelper = new UserDatabase.DatabaseCallback();
    }

    @Override // androidx.room.migration.Migration
    public final void a(androidx.sqlite.db.SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE `User` ADD COLUMN `date_of_birth` TEXT DEFAULT NULL");
        // This is the same statement UserDatabase_Impl uses to create User, so a migrated table
        // passes that class's column check, including the DEFAULT clauses on gender, main_goal and
        // preferred_activity_type.
        database.execSQL("CREATE TABLE IF NOT EXISTS `_new_User` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `gender` TEXT NOT NULL DEFAULT 'female', `main_goal` INTEGER NOT NULL DEFAULT 1, `preferred_activity_type` INTEGER NOT NULL DEFAULT 1, `user_pic` TEXT, `date_of_birth` TEXT, `height` REAL NOT NULL, `starting_weight` REAL NOT NULL, `current_weight` REAL NOT NULL, `target_weight` REAL NOT NULL, `fitness_level` REAL NOT NULL, `allergens` TEXT NOT NULL, `meal_frequency` INTEGER NOT NULL, `diet_type` INTEGER NOT NULL, `focus_zones` TEXT NOT NULL, `physical_limitations` TEXT NOT NULL, `target_steps_count` INTEGER NOT NULL, `target_calories_count` INTEGER NOT NULL, `is_onboarding_passed` INTEGER NOT NULL, `synced` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // date_of_birth is left out of the copy, so every migrated row gets NULL in that column.
        database.execSQL("INSERT INTO `_new_User` (`is_onboarding_passed`,`synced`,`gender`,`starting_weight`,`physical_limitations`,`diet_type`,`target_calories_count`,`focus_zones`,`allergens`,`user_pic`,`name`,`main_goal`,`preferred_activity_type`,`target_weight`,`id`,`current_weight`,`target_steps_count`,`height`,`fitness_level`,`meal_frequency`) SELECT `is_onboarding_passed`,`synced`,`gender`,`starting_weight`,`physical_limitations`,`diet_type`,`target_calories_count`,`focus_zones`,`allergens`,`user_pic`,`name`,`main_goal`,`preferred_activity_type`,`target_weight`,`id`,`current_weight`,`target_steps_count`,`height`,`fitness_level`,`meal_frequency` FROM `User`");
        // The drop has to come before the rename, because the name User stays taken until the old
        // table is gone.
        database.execSQL("DROP TABLE `User`");
        database.execSQL("ALTER TABLE `_new_User` RENAME TO `User`");
        this.migrationHelper.getClass();
    }
}
