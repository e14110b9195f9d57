/*
 * Inserts exercise-to-equipment cross references with the training DAO's join adapter, on the
 * connection given when the action runs.
 */
package app.database.queries

import androidx.sqlite.SQLiteConnection

class ExerciseEquipmentInsertAction(
    private val dao: TrainingDaoImpl,
    private val items: List<Exercise.ExerciseWithEquipments.ImageEquipmentCrossRef>,
) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        dao.exercisesEquipmentJoinAdapter.insertAll(connection, items)
    }
}
