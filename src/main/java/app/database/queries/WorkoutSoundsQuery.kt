/*
 * Loads every FitnessWorkoutSoundView row for one workout id. Each row is built into a
 * FitnessWorkoutSoundView holding a TrainingSoundEntity, the workout id and a type mapped by
 * WorkoutSoundTypeMapper.fromKey. Column positions are looked up by name once, before stepping,
 * because SELECT * fixes no column order in the query text. The statement is closed in a finally
 * block.
 */
package app.database.queries

import androidx.room.util.getColumnIndexOrThrow
import workout.sounds.TrainingSoundEntity
import app.converters2.WorkoutSoundTypeMapper
import workout.sounds.model.FitnessWorkoutSoundView
import androidx.sqlite.SQLiteConnection

class WorkoutSoundsQuery(
    private val workoutId: Int
) : (SQLiteConnection) -> List<FitnessWorkoutSoundView> {

    override fun invoke(connection: SQLiteConnection): List<FitnessWorkoutSoundView> {
        val statement = connection.prepare(
            "SELECT * FROM FitnessWorkoutSoundView WHERE fitness_workout_id = ?"
        )
        return try {
            // workoutId is widened to Long for the single placeholder, so for example 42 binds as
            // 42L.
            statement.bindLong(1, workoutId.toLong())
            // Each lookup throws as soon as a named column is absent from the view, before any row
            // is read, rather than yielding a bad index.
            val _cursorIndexOfId = getColumnIndexOrThrow(statement, "id")
            val _cursorIndexOfName = getColumnIndexOrThrow(statement, "name")
            val _cursorIndexOfUrl = getColumnIndexOrThrow(statement, "url")
            val _cursorIndexOfFitnessWorkoutId = getColumnIndexOrThrow(statement, "fitness_workout_id")
            val _cursorIndexOfType = getColumnIndexOrThrow(statement, "type")

            val results = mutableListOf<FitnessWorkoutSoundView>()
            // When the workout has no sounds, the loop never runs and an empty list is returned.
            while (statement.step()) {
                val _item = FitnessWorkoutSoundView(
                    sound = TrainingSoundEntity(
                        trainingSoundId = statement.getLong(_cursorIndexOfId),
                        name = statement.getText(_cursorIndexOfName),
                        url = statement.getText(_cursorIndexOfUrl)
                    ),
                    workoutId = statement.getLong(_cursorIndexOfFitnessWorkoutId).toInt(),
                    type = WorkoutSoundTypeMapper.fromKey(statement.getText(_cursorIndexOfType))
                )
                results.add(_item)
            }
            results
        } finally {
            statement.close()
        }
    }
}
