/*
 * Moves the challenges database from version 5 to 6. It adds a nullable lost_weight_in_kg_optional
 * column to Feedback through a full table rebuild, and drops UnsyncedProgressDayView before that
 * work and recreates it after.
 */
package com.jalvivo.obvibex.datachallenges.database;

import androidx.room.migration.Migration;

/**
 * A {@link Migration} from 5 to 6 version.
 *
 * Adds new column to Feedback.
 */
public final class ChallengesDatabaseMigration5To6 extends Migration {
   public final ChallengesDatabase.NoOpCallback dayViewCallback = new ChallengesDatabase.NoOpCallback();

   public ChallengesDatabaseMigration5To6() {
      super(5, 6);
   }

   @Override
   public final void migrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
      // There is no IF EXISTS, so the view must be present at version 5 or the migration throws.
      db.execSQL("DROP VIEW UnsyncedProgressDayView");
      db.execSQL("ALTER TABLE `Feedback` ADD COLUMN `lost_weight_in_kg_optional` INTEGER DEFAULT NULL");
      db.execSQL("CREATE TABLE IF NOT EXISTS `_new_Feedback` (`id` INTEGER NOT NULL, `username` TEXT NOT NULL, `image_url` TEXT NOT NULL, `description` TEXT NOT NULL, `lost_weight_in_kg_optional` INTEGER, PRIMARY KEY(`id`))");
      // Only the four old columns are copied, so lost_weight_in_kg_optional is NULL in every
      // migrated row.
      db.execSQL("INSERT INTO `_new_Feedback` (`image_url`,`description`,`id`,`username`) SELECT `image_url`,`description`,`id`,`username` FROM `Feedback`");
      db.execSQL("DROP TABLE `Feedback`");
      db.execSQL("ALTER TABLE `_new_Feedback` RENAME TO `Feedback`");
      db.execSQL("CREATE VIEW `UnsyncedProgressDayView` AS SELECT * FROM ChallengesProgressDay WHERE synced = 0");
      dayViewCallback.getClass();
   }
}
