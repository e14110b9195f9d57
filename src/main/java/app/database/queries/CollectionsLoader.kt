/*
 * Loads every collection ordered by position, together with its tags, attributes and workout
 * previews. It reads the same result set twice: the first pass collects collection ids and gives
 * each an empty list in three LongSparseArray maps, then the dao's three loaders fill those lists
 * on the same connection. After a reset, the second pass builds each CollectionEntity and pairs it
 * with its three filled lists. The relation queries must run between the two passes, because the
 * second pass expects lists to exist for every id.
 */
package app.database.queries

import androidx.collection.LongSparseArray
import androidx.sqlite.SQLiteConnection
import app.database.entities.CollectionAttributeEntity
import app.database.entities.CollectionEntity
import app.database.entities.CollectionIdWithWorkoutPreviewsView
import app.database.entities.CollectionTagEntity
import app.database.entities.CollectionWithWorkoutPreviews

class CollectionsLoader(val dao: CollectionDaoImpl) :
    Function1<SQLiteConnection, List<CollectionWithWorkoutPreviews>> {

    override fun invoke(connection: SQLiteConnection): List<CollectionWithWorkoutPreviews> {
        val statement = connection.prepare(
            "SELECT `Collections`.`id` AS `id`, `Collections`.`position` AS `position`, `Collections`.`title` AS `title`, `Collections`.`display_on_list` AS `display_on_list`, `Collections`.`image_url` AS `image_url`, `Collections`.`preview_item_info_attributes` AS `preview_item_info_attributes` FROM Collections ORDER BY position"
        )
        try {
            // Keyed by collection id as Long; one map per relation, so the three loaders can fill
            // them separately.
            val tagsRelationMap: LongSparseArray<MutableList<CollectionTagEntity>> = LongSparseArray()
            val attributesRelationMap: LongSparseArray<MutableList<CollectionAttributeEntity>> = LongSparseArray()
            val previewsRelationMap: LongSparseArray<MutableList<CollectionIdWithWorkoutPreviewsView>> = LongSparseArray()
            while (statement.step()) {
                val key = statement.getLong(0)
                // The containsKey check keeps a repeated id from replacing a list that is already
                // there.
                if (!tagsRelationMap.containsKey(key)) {
                    tagsRelationMap.put(key, ArrayList())
                }
                val _tmpKey = statement.getLong(0)
                if (!attributesRelationMap.containsKey(_tmpKey)) {
                    attributesRelationMap.put(_tmpKey, ArrayList())
                }
                val _tmpKey_1 = statement.getLong(0)
                if (!previewsRelationMap.containsKey(_tmpKey_1)) {
                    previewsRelationMap.put(_tmpKey_1, ArrayList())
                }
            }
            // Reset rewinds the statement so the second loop reads the same rows again; without it
            // step would return false and the result would be empty.
            statement.reset()
            dao.loadCollectionTags(connection, tagsRelationMap)
            dao.loadCollectionAttributes(connection, attributesRelationMap)
            dao.loadWorkoutPreviews(connection, previewsRelationMap)
            val _result: MutableList<CollectionWithWorkoutPreviews> = ArrayList()
            while (statement.step()) {
                val _tmpItem: CollectionEntity = CollectionEntity(
                    id = statement.getLong(0).toInt(),
                    position = statement.getLong(1).toInt(),
                    title = statement.getText(2),
                    displayOnList = statement.getLong(3).toInt() != 0,
                    imageUrl = statement.getText(4),
                    previewItemInfoAttributes = dao.converters.stringToList(statement.getText(5))
                )
                // The first pass put a list under every id, so checkNotNull finds one for each
                // row; all three relations are fetched by the id in column 0.
                val _tmpRelationCollection: MutableList<CollectionTagEntity> = checkNotNull(tagsRelationMap.get(statement.getLong(0)))
                val _tmpRelationCollection_1: MutableList<CollectionAttributeEntity> = checkNotNull(attributesRelationMap.get(statement.getLong(0)))
                val _tmpRelationCollection_2: MutableList<CollectionIdWithWorkoutPreviewsView> = checkNotNull(previewsRelationMap.get(statement.getLong(0)))
                val _item: CollectionWithWorkoutPreviews = CollectionWithWorkoutPreviews(
                    collection = _tmpItem,
                    tags = _tmpRelationCollection,
                    attributes = _tmpRelationCollection_1,
                    previews = _tmpRelationCollection_2
                )
                _result.add(_item)
            }
            return _result
        } finally {
            statement.close()
        }
    }
}
