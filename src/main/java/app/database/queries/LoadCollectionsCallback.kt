package app.database.queries

import androidx.sqlite.SQLiteConnection
import app.arrays.TempMap

/** Fills one chunk of a relation map on the given connection. */
class LoadCollectionsCallback(val dao: TrainingDaoImpl, val connection: SQLiteConnection) : (TempMap) -> Unit {
    public override fun invoke(it: TempMap) {
        // Every chunk is filled on the connection captured at construction.
        dao.fillEquipmentRelations(connection, it)
    }
}
