/*
 * Common Room Migration superclass that only forwards the version range.
 */
package hardware.db.migration

import androidx.room.migration.Migration

internal abstract class HardwareMigrationBase(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion)
