/*
 * Moves the schema from version 7 to 8 by dropping the assigned_hardware table, then runs the
 * spec's post-migrate hook on the same connection.
 */
package com.jalvivo.obvibex.databracelets.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class DropAssignedHardwareMigration : Migration(7, 8) {
    private val autoMigrationSpec = BraceletsDatabase.EmptyAutoMigrationSpec()

    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE `assigned_hardware`")
        autoMigrationSpec.onPostMigrate(connection)
    }
}
