/*
 * Moves the database from version 13 to 14 by rebuilding UserAccounts through SQLite's create,
 * copy, drop and rename steps. The adapter's post-migrate hook then runs on the same connection.
 */
package com.jalvivo.obvibex.user.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class UserAccountsMigration : Migration(13, 14) {

    private val postCallback = UserDatabase.UserDatabaseAdapterTwo()

    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_UserAccounts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT NOT NULL, `email` TEXT, `is_confirmed` INTEGER, `updated_at` TEXT NOT NULL)")
        // Only these five columns are copied, so any other column the old table had is gone after
        // the drop below.
        connection.execSQL("INSERT INTO `_new_UserAccounts` (`id`,`type`,`email`,`is_confirmed`,`updated_at`) SELECT `id`,`type`,`email`,`is_confirmed`,`updated_at` FROM `UserAccounts`")
        connection.execSQL("DROP TABLE `UserAccounts`")
        connection.execSQL("ALTER TABLE `_new_UserAccounts` RENAME TO `UserAccounts`")
        postCallback.onPostMigrate(connection)
    }
}
