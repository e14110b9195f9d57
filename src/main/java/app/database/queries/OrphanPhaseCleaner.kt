/*
 * Deletes IxvaRen rows whose id is not used as a phase id in FitnessWorkoutsPhases or as a warmup
 * or cooldown phase id in DistanceWorkouts.
 */
package app.database.queries

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

class OrphanPhaseCleaner : Function1<SQLiteConnection, Unit> {

    override fun invoke(it: SQLiteConnection): Unit {
        // Each subquery drops NULLs because in SQL a NOT IN over a list holding a NULL is never
        // true, so no row would be deleted.
        val _stmt: SQLiteStatement = it.prepare("""
        DELETE FROM IxvaRen
        WHERE id NOT IN (
            SELECT DISTINCT phase_id FROM FitnessWorkoutsPhases
            WHERE phase_id IS NOT NULL
        )
        AND id NOT IN (
            SELECT DISTINCT warmup_fitness_workout_phase_id FROM DistanceWorkouts
            WHERE warmup_fitness_workout_phase_id IS NOT NULL
        )
        AND id NOT IN (
            SELECT DISTINCT cooldown_fitness_workout_phase_id FROM DistanceWorkouts
            WHERE cooldown_fitness_workout_phase_id IS NOT NULL
        )
    """)
        try {
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }
}
