/*
 * Inserts the given GroupEntity list through the dao's __insertAdapterOfGroupEntity on the
 * connection it is invoked with.
 */
package app.database.queries

import androidx.sqlite.SQLiteConnection
import app.collections.model.GroupEntity

class SaveWorkoutsAction(val dao: CollectionGroupsDaoImpl, val workouts: List<GroupEntity>) :
    Function1<SQLiteConnection, kotlin.Unit> {
    override operator fun invoke(_connection: SQLiteConnection) =
        dao.__insertAdapterOfGroupEntity.insert(_connection, workouts)
}
