/*
 * Inserts the given FitnessExerciseTypeEntity list through the dao's fitnessExerciseTypesAdapter
 * on the connection it is invoked with.
 */
package app.database.queries

import exercises.FitnessExerciseTypeEntity
import androidx.sqlite.SQLiteConnection

class SaveVersionedProgramsAction(val dao: TrainingDaoImpl, val workouts: List<FitnessExerciseTypeEntity>) :
    Function1<SQLiteConnection, kotlin.Unit> {
    override operator fun invoke(_connection: SQLiteConnection) =
        dao.fitnessExerciseTypesAdapter.insert(_connection, workouts)
}
