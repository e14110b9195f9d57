/*
 * Wraps one bulk insert as a Function1 over a connection, handing the given DistanceExerciseView
 * items to the dao's insertion adapter on that connection.
 */
package app.database.queries

import androidx.sqlite.SQLiteConnection
import app.workout.distance2.DistanceExerciseView

class DistanceRelationsWriter(
    private val dao: TrainingDaoImpl,
    private val items: List<DistanceExerciseView>
) : Function1<SQLiteConnection, Unit> {
    override fun invoke(connection: SQLiteConnection): Unit {
        dao.__insertionAdapterOfDistanceExerciseEntity.insert(connection, items)
    }
}
