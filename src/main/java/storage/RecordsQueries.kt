/*
 * Wraps the database with a query over a collection of keys that maps rows through a
 * MultiModeMapper and returns a fixed label from toString.
 */
package storage

import database2.Database
import db.query.Query2
import db.query.QueryWrapper

internal class RecordsQueries(database: Database) : QueryWrapper(database) {

    internal inner class RecordsForKeysQuery<T : Any> constructor(
        internal val key: Collection<String>,
        mapper: MultiModeMapper
    ) : Query2<T>(mapper) {

        override fun toString(): String {
            return "json.sq:recordsForKeys"
        }
    }
}
