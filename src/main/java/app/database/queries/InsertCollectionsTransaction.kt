package app.database.queries

import androidx.sqlite.SQLiteConnection

/** Inserts the given sounds with the DAO's insert adapter. */
class InsertCollectionsTransaction(val dao: TrainingDaoImpl, val collections: ArrayList<FitnessExerciseSound>) : (SQLiteConnection) -> Unit {
    public override fun invoke(connection: SQLiteConnection) {
        // Inserts on the passed connection, so it joins the caller's open transaction, if any.
        dao.__insertAdapterOfFitnessExerciseSound.insert(connection, collections)
    }
}
