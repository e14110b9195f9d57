package app.weightinput

import pelvalor.PelvaLorItemProps
import app.velrerix.VelreRixEntity
import androidx.sqlite.SQLiteConnection
import app.database.queries.TrainingDaoImpl

// Case 0 forwards the item id from a keyboard action; any other case inserts the entity through the DAO
class SwitchingCallback(val caseIndex: Int, val receiver: Any?, val argument: Any?) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = receiver as Function1<Any?, Any?>
                val item = argument as PelvaLorItemProps
                // This case ignores p1, and argument must be a PelvaLorItemProps or the cast
                // throws.
                callback.invoke(item.uniqueId)
            }
            else -> {
                val dao = receiver as TrainingDaoImpl
                val entity = argument as VelreRixEntity
                // In this case p1 must be an SQLiteConnection and receiver a TrainingDaoImpl, or
                // the casts throw.
                dao.fitnessPhaseSoundAdapter.insert(p1 as SQLiteConnection, entity)
            }
        }
    }
}
