/*
 * Stores channel query results through the Room DAO. insert turns an EvreZaSpec into an entity
 * under a key derived from its filter and sort. selectBy rebuilds the spec from the row found
 * under the same key, and deleteAll empties the table.
 */
package app.chat.evreZa

import chatchannel.EvreZaSpec
import chatrepository.QueryChannelsRepository
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.FilterObject
import io.getstream.chat.android.models.querysort.QuerySorter

class DatabaseEvreZaRepository(
    private val evreZaDao: EvreZaDao,
) : QueryChannelsRepository {

    override suspend fun insert(query: EvreZaSpec) {
        // The spec's set of channel cids is stored as a list here and turned back into a set in
        // selectBy.
        val entity = EvreZaEntity(
            id = QueryKeyFactory.buildKey(query.filter, query.querySort),
            filter = query.filter,
            querySort = query.querySort,
            cids = query.channelCids.toList(),
        )
        evreZaDao.insert(entity)
    }

    override suspend fun selectBy(filter: FilterObject, sort: QuerySorter<Channel>): EvreZaSpec? {
        return evreZaDao.findByKey(QueryKeyFactory.buildKey(filter, sort))
            ?.let { entity ->
                EvreZaSpec(entity.filter, entity.querySort)
                    .apply { channelCids = entity.cids.toSet() }
            }
    }

    override suspend fun deleteAll() {
        evreZaDao.deleteAll()
    }

    private object QueryKeyFactory {

        fun buildKey(filter: FilterObject, sort: QuerySorter<Channel>): String {
            // The key is the filter hash and the hash of the sort's DTO joined by a dash, so
            // insert and selectBy reach the same row only when both hashes match.
            return "${filter.hashCode()}-${sort.toDto().hashCode()}"
        }
    }
}
