/*
 * Adds six nullable TEXT columns to assigned_hardware: serial number and hardware, band, strap,
 * cover and package versions. The start and end versions come from the caller rather than being
 * fixed.
 */
package app.bracelets.database

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import androidx.room.migration.Migration

class AssignedHardwareVersionMigration(
    startVersion: Int,
    endVersion: Int
) : Migration(startVersion, endVersion) {

    override fun migrate(connection: SQLiteConnection) {
        // Each ALTER runs separately, so a failure part way leaves the earlier columns added
        // unless the surrounding migration transaction rolls them back.
        connection.execSQL("ALTER TABLE `assigned_hardware` ADD COLUMN `serial_number` TEXT DEFAULT NULL")
        connection.execSQL("ALTER TABLE `assigned_hardware` ADD COLUMN `hardware_version` TEXT DEFAULT NULL")
        connection.execSQL("ALTER TABLE `assigned_hardware` ADD COLUMN `band_version` TEXT DEFAULT NULL")
        connection.execSQL("ALTER TABLE `assigned_hardware` ADD COLUMN `strap_version` TEXT DEFAULT NULL")
        connection.execSQL("ALTER TABLE `assigned_hardware` ADD COLUMN `cover_version` TEXT DEFAULT NULL")
        connection.execSQL("ALTER TABLE `assigned_hardware` ADD COLUMN `package_version` TEXT DEFAULT NULL")
    }
}
