/*
 * Adapts the DAO's relationship fetch into a map-consuming callback that fills the given map using
 * the held connection.
 */
package app.database.queries

import app.arrays.TempMap
import androidx.sqlite.SQLiteConnection

internal class CursorMapLoader(
    private val owner: CollectionDaoImpl,
    private val connection: SQLiteConnection
) : (TempMap) -> Unit {

    override fun invoke(map: TempMap) {
        owner.__fetchRelationshipCollectionReferenceEntity(connection, map)
    }
}
