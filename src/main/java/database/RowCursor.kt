/*
 * Reads query rows by column name: moveToFirst and moveToNext step through the result, plain
 * getters return values and the Opt getters return nullable ones.
 */
package database

interface RowCursor {
    fun moveToFirst(): Boolean
    val count: Int
    fun moveToNext(): Boolean

    fun getInt(columnName: String): Int
    fun getLong(columnName: String): Long
    fun getString(columnName: String): String
    fun getFloat(columnName: String): Float

    fun getOptInt(columnName: String): Int?
    fun getOptLong(columnName: String): Long?
    fun getOptString(columnName: String): String?
    fun getOptFloat(columnName: String): Float?
}
