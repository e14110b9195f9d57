/*
 * Shared Room Migration base for app migrations, passing start and end versions straight through.
 */
package app.database.migrations

import androidx.room.migration.Migration

abstract class AppMigration(start: Int, end: Int) : Migration(start, end)
