package app.database.queries

import androidx.sqlite.SQLiteConnection

class SaveTrainingGroups(
    val trainingCollectionGroupDao: TrainingCollectionGroupDaoImpl,
    val trainingsGroups: List<Any?>
) : Function1<SQLiteConnection, Unit> {

    override fun invoke(db: SQLiteConnection) {
        // Inserts the whole list through the dao's adapter on the given connection.
        trainingCollectionGroupDao.collectionInsertAdapter.insert(db, trainingsGroups)
    }
}
