package app.database.queries

import workout.sounds.TrainingSoundEntity
import app.converters2.WorkoutSoundTypeMapper
import workout.sounds.model.FitnessWorkoutSoundView
import androidx.sqlite.SQLiteConnection

class WorkoutSoundsQuery(
    private val workoutId: Int
) : (SQLiteConnection) -> List<FitnessWorkoutSoundView> {

    override fun invoke(connection: SQLiteConnection): List<FitnessWorkoutSoundView> {
        val statement = connection.K1(
            "SELECT * FROM FitnessWorkoutSoundView WHERE fitness_workout_id = ?"
        )
        return try {
            statement.w(1, workoutId.toLong())
            // These indexes are computed once, before any row is read, and reused for every row.
            val _cursorIndexOfId = gc.k_2.d(statement, "id")
            val _cursorIndexOfName = gc.k_2.d(statement, "name")
            val _cursorIndexOfUrl = gc.k_2.d(statement, "url")
            val _cursorIndexOfFitnessWorkoutId = gc.k_2.d(statement, "fitness_workout_id")
            val _cursorIndexOfType = gc.k_2.d(statement, "type")

            val results = mutableListOf<FitnessWorkoutSoundView>()
            while (statement.F1()) {
                // fitness_workout_id is read as a Long and narrowed to Int. The type text goes
                // through WorkoutSoundTypeMapper.fromKey for every row.
                val _item = FitnessWorkoutSoundView(
                    sound = TrainingSoundEntity(
                        id = statement.getLong(_cursorIndexOfId),
                        name = statement.a3(_cursorIndexOfName),
                        url = statement.a3(_cursorIndexOfUrl)
                    ),
                    fitnessWorkoutId = statement.getLong(_cursorIndexOfFitnessWorkoutId).toInt(),
                    type = WorkoutSoundTypeMapper.fromKey(statement.a3(_cursorIndexOfType))
                )
                results.add(_item)
            }
            results
        } finally {
            // Runs on every exit, including when a read or the type mapping throws.
            statement.close()
        }
    }
}
