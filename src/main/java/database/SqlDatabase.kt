/*
 * Describes table access through Android ContentValues; query passes its results to a callback as
 * a RowCursor instead of returning them, and only update returns a value, an Int.
 */
package database

import android.content.ContentValues

interface SqlDatabase {
    /**
     * Every clause defaults to null, so callers name only the table, the clauses they need and the
     * callback.
     */
    fun query(
        table: String,
        columns: Array<String>? = null,
        selection: String? = null,
        selectionArgs: Array<String>? = null,
        groupBy: String? = null,
        having: String? = null,
        orderBy: String? = null,
        limit: String? = null,
        function: (RowCursor) -> Unit
    )

    fun update(table: String, values: ContentValues, whereClause: String?, whereArgs: Array<String>?): Int
    fun delete(table: String, whereClause: String?, whereArgs: Array<String>?)
    fun insert(table: String, nullColumnHack: String?, values: ContentValues?)
    fun insertOrThrow(table: String, nullColumnHack: String?, values: ContentValues?)
}
