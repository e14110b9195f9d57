/*
 * Loads all TrainingsGroup rows ordered by weight, highest first, each paired with its collection
 * list as a GroupWithCollections. A first pass over the statement seeds an ArrayMap with an empty
 * list per groupId, and dao.fillCollectionsMap then receives that map. After reset, a second pass
 * builds each GroupEntity and attaches the list found under its groupId. The result keeps the SQL
 * order, and rows with equal weight come back in whatever order SQLite yields.
 */
package app.database.queries

import androidx.collection.ArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.collections.model.CollectionEntity
import app.collections.model.GroupEntity
import app.collections.model.GroupWithCollections

class LoadTrainingGroupsQuery(val dao: CollectionGroupsDaoImpl) :
    Function1<SQLiteConnection, ArrayList<GroupWithCollections>> {
    override operator fun invoke(_connection: SQLiteConnection): ArrayList<GroupWithCollections> {
        val _stmt: SQLiteStatement =
            _connection.prepare("SELECT `TrainingsGroup`.`groupId` AS `groupId`, `TrainingsGroup`.`title` AS `title`, `TrainingsGroup`.`weight` AS `weight` FROM TrainingsGroup ORDER BY weight DESC")
        try {
            val _collectionCollections: ArrayMap<kotlin.String, kotlin.collections.MutableList<CollectionEntity>> =
                ArrayMap<kotlin.String, kotlin.collections.MutableList<CollectionEntity>>()
            while (_stmt.step()) {
                val _tmpKey: kotlin.String
                _tmpKey = _stmt.getText(0)
                // The containsKey check keeps a duplicate groupId from replacing a list already
                // put in the map.
                if (!_collectionCollections.containsKey(_tmpKey)) {
                    _collectionCollections.put(_tmpKey, kotlin.collections.ArrayList<CollectionEntity>())
                }
            }
            // Rewinds to the first row so the second loop walks the same rows again after the map
            // is handed to the dao.
            _stmt.reset()
            dao.fillCollectionsMap(_connection, _collectionCollections)
            val _result: kotlin.collections.ArrayList<GroupWithCollections> =
                kotlin.collections.ArrayList<GroupWithCollections>()
            while (_stmt.step()) {
                val _item: GroupWithCollections
                val _tmpGroup: GroupEntity
                val _tmpGroupId: kotlin.String
                _tmpGroupId = _stmt.getText(0)
                val _tmpTitle: kotlin.String
                _tmpTitle = _stmt.getText(1)
                val _tmpWeight: kotlin.Int
                _tmpWeight = _stmt.getLong(2).toInt()
                _tmpGroup = GroupEntity(_tmpGroupId, _tmpTitle, _tmpWeight)
                val _tmpCollectionsCollection: kotlin.collections.List<CollectionEntity>
                val _tmpKey_1: kotlin.String
                _tmpKey_1 = _stmt.getText(0)
                // getValue throws NoSuchElementException when the key is absent; rows sharing a
                // groupId receive the same list instance.
                _tmpCollectionsCollection =
                    _collectionCollections.getValue(_tmpKey_1)
                _item = GroupWithCollections(_tmpGroup,_tmpCollectionsCollection)
                _result.add(_item)
            }
            return _result
        } finally {
            _stmt.close()
        }
    }
}
