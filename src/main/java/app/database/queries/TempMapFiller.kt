/*
 * A map callback that lets dao fill distance exercise relations into each TempMap it is given,
 * using the stored connection.
 */
package app.database.queries

import androidx.sqlite.SQLiteConnection
import app.arrays.TempMap

class TempMapFiller(
    @JvmField val dao: TrainingDaoImpl,
    @JvmField val connection: SQLiteConnection
) : Function1<TempMap, Unit> {

    override fun invoke(_map: TempMap): Unit {
        dao.fillDistanceExerciseRelations(connection, _map)
    }
}
