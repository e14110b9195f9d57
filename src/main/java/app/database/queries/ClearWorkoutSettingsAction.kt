/*
 * Deletes the WorkoutSettings rows whose workout_id matches no id in FitnessWorkouts, so settings
 * of existing workouts stay and all others are removed in one step.
 */
package app.database.queries

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

class ClearWorkoutSettingsAction : Function1<SQLiteConnection, kotlin.Unit> {
    override operator fun invoke(_connection: SQLiteConnection) {
        val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM WorkoutSettings WHERE workout_id NOT IN (SELECT id FROM FitnessWorkouts)")
        try {
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }
}
