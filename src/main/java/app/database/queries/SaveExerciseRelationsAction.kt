/*
 * Wraps one bulk insert as a Function1 over a connection, passing the given FitnessPhasePreview
 * items to the owner's insertion adapter on that connection.
 */
package app.database.queries

import androidx.sqlite.SQLiteConnection
import ixvaren.FitnessPhasePreviewView as FitnessPhasePreview

class SaveExerciseRelationsAction(
    private val owner: TrainingDaoImpl,
    private val items: List<FitnessPhasePreview>
) : Function1<SQLiteConnection, Unit> {
    override fun invoke(connection: SQLiteConnection): Unit {
        owner.__insertionAdapterOfFitnessPhasePreview.insert(connection, items)
    }
}
