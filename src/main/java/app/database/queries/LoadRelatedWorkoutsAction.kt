/*
 * Adapts dao.fillPhasesByIdRelations to a one-argument function by holding the connection, so the
 * caller supplies only the map from Long keys to phase preview lists.
 */
package app.database.queries

import androidx.collection.LongSparseArray
import androidx.sqlite.SQLiteConnection
import ixvaren.FitnessPhasePreviewView as FitnessPhasePreview

class LoadRelatedWorkoutsAction(val dao: TrainingDaoImpl, val connection: SQLiteConnection) :
    Function1<LongSparseArray<kotlin.collections.List<FitnessPhasePreview>>, kotlin.Unit> {
    override operator fun invoke(_tmpMap: LongSparseArray<kotlin.collections.List<FitnessPhasePreview>>) = dao.fillPhasesByIdRelations(connection,_tmpMap)
}
