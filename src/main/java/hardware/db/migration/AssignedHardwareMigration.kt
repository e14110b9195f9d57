/*
 * Rebuilds the assigned_hardware table with the schema below. It renames the old table, creates
 * the new one, copies every row across and then drops the old copy.
 */
package hardware.db.migration

import androidx.sqlite.db.SupportSQLiteDatabase

internal class AssignedHardwareMigration(startVersion: Int, endVersion: Int) : HardwareMigrationBase(startVersion, endVersion) {

    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE assigned_hardware RENAME TO old_assigned_hardware")

        database.execSQL(
            """
            CREATE TABLE IF NOT EXISTS assigned_hardware 
            (`id` TEXT NOT NULL, 
            `type` TEXT NOT NULL, 
            `sku` TEXT NOT NULL, 
            `activations_count` INTEGER NOT NULL, 
            `mac_address` TEXT NOT NULL, 
            `first_activation_time` INTEGER, 
            `last_activation_time` INTEGER, 
            `batch_date` INTEGER, 
            `batch` TEXT, 
            `initial_firmware` TEXT, 
            PRIMARY KEY(`id`))
        """.trimIndent()
        )

        // SELECT * copies by column position, so the old table must have these same ten columns in
        // this order.
        database.execSQL("INSERT INTO assigned_hardware SELECT * FROM old_assigned_hardware")

        database.execSQL("DROP TABLE old_assigned_hardware")
    }
}
