/*
 * Maps cursor rows in order with the query's mapper until next() yields anything but true,
 * including null, then wraps the list in Optional.
 */
package db.query

import database2.Cursor2
import database2.Optional

class CursorListMapper<RowType>(private val query: Query2<RowType>) : (Cursor2) -> Optional<List<RowType>> {
    override fun invoke(cursor: Cursor2): Optional<List<RowType>> {
        val cursorList = mutableListOf<RowType>()

        while (cursor.next().value == true) {
            cursorList.add(query.mapper(cursor))
        }
        return Optional(cursorList)
    }
}
