/*
 * Writes the captured collection entities on the given connection through the DAO's
 * CollectionEntity insert adapter when invoked.
 */
package app.database.queries

import androidx.sqlite.SQLiteConnection
import app.collections.model.CollectionEntity

class SaveTrainingGroups(
    val trainingCollectionGroupDao: CollectionGroupsDaoImpl,
    val trainingsGroups: List<CollectionEntity>
) : Function1<SQLiteConnection, Unit> {

    override fun invoke(db: SQLiteConnection) {
        trainingCollectionGroupDao.__insertAdapterOfCollectionEntity.insert(db, trainingsGroups)
    }
}
