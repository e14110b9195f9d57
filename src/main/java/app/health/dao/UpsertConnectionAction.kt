package app.health.dao

import androidx.sqlite.SQLiteConnection
import app.health.entities.CustomActivityEntity

/**
 * Inserts [entities] on the given connection through the insertion adapter of [dao].
 */
internal class UpsertConnectionAction(
    val dao: CustomActivityDaoImpl,
    val entities: ArrayList<CustomActivityEntity>
) : Function1<SQLiteConnection, Unit> {
    /**
     * The whole list goes through a single insertAll call on the caller's connection, and nothing
     * is returned.
     */
    override fun invoke(__connection: SQLiteConnection): Unit {
        dao.__insertionAdapterOfCustomActivityEntity.insert(__connection, entities)
    }
}
