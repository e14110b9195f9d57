package app.database.migrations

class PhaseWorkoutIndexMigration(startVersion: Int, endVersion: Int) : AppMigration(startVersion, endVersion) {

    override fun b(database: lc.b_2) {
        // Both column orders are indexed, so lookups starting from either column can use one.
        database.R("CREATE UNIQUE INDEX IF NOT EXISTS `pw_index` ON `FitnessWorkoutsPhases` (`phase_id`, `workout_id`)")
        database.R("CREATE UNIQUE INDEX IF NOT EXISTS `wp_index` ON `FitnessWorkoutsPhases` (`workout_id`, `phase_id`)")
    }
}
