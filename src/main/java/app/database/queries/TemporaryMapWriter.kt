/*
 * Captures a DAO and connection so each map passed in is handed to fillFitnessPhaseRelations on
 * that connection.
 */
package app.database.queries

import androidx.sqlite.SQLiteConnection
import app.arrays.TempMap

class TemporaryMapWriter(
    val owner: TrainingDaoImpl,
    val connection: SQLiteConnection
) : Function1<TempMap<List<Integer>>, Unit> {

    override fun invoke(tmpIntsMap: TempMap<List<Integer>>) {
        owner.fillFitnessPhaseRelations(connection, tmpIntsMap)
    }
}
