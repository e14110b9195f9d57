/*
 * Adapts dao.fillFitnessExerciseRelations to a one-argument function by holding the connection, so
 * callers pass only the map of Long keys to FitnessExerciseRelation lists.
 */
package app.database.queries

import androidx.collection.LongSparseArray
import androidx.sqlite.SQLiteConnection

class LoadWorkoutSubsetAction(val dao: TrainingDaoImpl, val connection: SQLiteConnection) :
    Function1<LongSparseArray<kotlin.collections.List<FitnessExerciseRelation>>, kotlin.Unit> {
    override operator fun invoke(_tmpMap: LongSparseArray<kotlin.collections.List<FitnessExerciseRelation>>) = dao.fillFitnessExerciseRelations(connection,_tmpMap)
}
