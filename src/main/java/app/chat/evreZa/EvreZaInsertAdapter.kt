/*
 * Insert adapter for stream_channel_query. createQuery supplies the statement, and bind fills its
 * four parameters from an EvreZaEntity, turning filter, sort and cids into strings through the
 * converters held by repository.
 */
package app.chat.evreZa

import androidx.room.RoomDatabase
import app.room.support.StatementInsertionAdapter
import app.sqlite2.SqliteStatement

class EvreZaInsertAdapter(private val repository: CaloriesDependencies, database: RoomDatabase) :
    StatementInsertionAdapter<EvreZaEntity>(database) {

    override fun createQuery(): String {
        // OR REPLACE overwrites a row whose id already exists, which matches the DAO's REPLACE
        // strategy.
        return "INSERT OR REPLACE INTO `stream_channel_query` (`id`,`filter`,`querySort`,`cids`) VALUES (?,?,?,?)"
    }

    override fun bind(statement: SqliteStatement, entity: EvreZaEntity) {
        statement.bindString(1, entity.id)
        // When a converter returns null, the parameter is bound as SQL NULL instead of a string.
        // The same pattern repeats below for the sort and the cids.
        val _tmpFilter: String? = repository.filterObjectConverter.toDatabaseValue(entity.filter)
        if (_tmpFilter == null) {
            statement.bindNull(2)
        } else {
            statement.bindString(2, _tmpFilter)
        }
        val _tmpQuerySort: String? = repository.querySortConverter.toDatabaseValue(entity.querySort)
        if (_tmpQuerySort == null) {
            statement.bindNull(3)
        } else {
            statement.bindString(3, _tmpQuerySort)
        }
        val _tmpCids: String? = repository.listConverter.toDatabaseValue(entity.cids)
        if (_tmpCids == null) {
            statement.bindNull(4)
        } else {
            statement.bindString(4, _tmpCids)
        }
    }
}
