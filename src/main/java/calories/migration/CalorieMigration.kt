/*
 * Shared Room Migration base for the calorie migrations, passing both versions through unchanged.
 */
package calories.migration

import androidx.room.migration.Migration

abstract class CalorieMigration(
    startVersion: Int,
    endVersion: Int
) : Migration(startVersion, endVersion)
