/*
 * Base for queries that map cursor rows to RowType, with a Listener callback for changed results.
 */
package db.query

import database2.Cursor2

abstract class Query2<RowType>(mapper: (Cursor2) -> RowType) : RowMapper<RowType>(mapper) {

    fun interface Listener {
        fun queryResultsChanged()
    }
}
