package app.database.queries

import androidx.sqlite.SQLiteConnection

/** Inserts the given sounds with the DAO's insert adapter. */
class PutGroupsTransaction(val dao: TrainingDaoImpl, val groups: List<FitnessWorkoutSound>) : (SQLiteConnection) -> Unit {
    public override fun invoke(connection: SQLiteConnection) {
        // Inserts on the passed connection, sharing any transaction the caller holds.
        dao.__insertAdapterOfFitnessWorkoutSound.insert(connection, groups)
    }
}
