/*
 * Moves the schema from version 16 to 17 by adding a nullable integer `company_id` to
 * `BusinessUserProperties`, which leaves existing rows NULL.
 */
package user.database.migrations

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import migration.DatabaseMigration

internal class BusinessUserPropertiesCompanyIdMigration : DatabaseMigration(16, 17) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `BusinessUserProperties` ADD COLUMN `company_id` INTEGER DEFAULT NULL")
    }
}
