/*
 * Shared abstract base for migrations, forwarding both versions to Room's Migration.
 */
package app.migrations

import androidx.room.migration.Migration

abstract class BaseMigration(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion)
