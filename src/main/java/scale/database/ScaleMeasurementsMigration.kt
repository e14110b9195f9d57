/*
 * Room migration that adds the five nullable *_level integer columns to ScaleMeasurements, and
 * every existing row gets NULL in each new column.
 */
package scale.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class ScaleMeasurementsMigration(
    startVersion: Int,
    endVersion: Int
) : Migration(startVersion, endVersion) {

    /**
     * The version pair comes from the caller and is not checked here. Running this on a table that
     * already has these columns throws, because SQLite rejects a duplicate column name.
     */
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `ScaleMeasurements` ADD COLUMN `bmi_level` INTEGER DEFAULT NULL")
        connection.execSQL("ALTER TABLE `ScaleMeasurements` ADD COLUMN `body_fat_level` INTEGER DEFAULT NULL")
        connection.execSQL("ALTER TABLE `ScaleMeasurements` ADD COLUMN `visceral_fat_level` INTEGER DEFAULT NULL")
        connection.execSQL("ALTER TABLE `ScaleMeasurements` ADD COLUMN `muscleMass_level` INTEGER DEFAULT NULL")
        connection.execSQL("ALTER TABLE `ScaleMeasurements` ADD COLUMN `water_level` INTEGER DEFAULT NULL")
    }
}
