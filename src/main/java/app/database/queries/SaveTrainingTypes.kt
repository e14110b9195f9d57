/*
 * Inserts the captured list through the DAO's workoutSongInsertionAdapter on the connection passed
 * at invocation.
 */
package app.database.queries

import androidx.sqlite.SQLiteConnection

class SaveTrainingTypes(
    val trainingDao: TrainingDaoImpl,
    val trainingTypes: List<Any?>
) : Function1<SQLiteConnection, Unit> {

    override fun invoke(db: SQLiteConnection) {
        trainingDao.workoutSongInsertionAdapter.insert(db, trainingTypes)
    }
}
