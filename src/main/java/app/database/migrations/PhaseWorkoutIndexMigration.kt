/*
 * Adds unique indexes on FitnessWorkoutsPhases for both column orders of phase_id and workout_id,
 * so each pair appears once and either column can lead a lookup.
 */
package app.database.migrations

import androidx.sqlite.db.SupportSQLiteDatabase

class PhaseWorkoutIndexMigration(startVersion: Int, endVersion: Int) : AppMigration(startVersion, endVersion) {

    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `pw_index` ON `FitnessWorkoutsPhases` (`phase_id`, `workout_id`)")
        database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `wp_index` ON `FitnessWorkoutsPhases` (`workout_id`, `phase_id`)")
    }
}
