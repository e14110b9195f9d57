/*
 * Abstracts a closeable SQLite connection with transactions, raw and compiled statements, Cursor
 * queries and maintenance calls.
 */
package app.sqlite2

import android.content.ContentValues
import android.database.Cursor
import android.database.SQLException

import java.io.Closeable

interface SqliteDatabase : Closeable {

    fun beginTransaction()

    /**
     * Unless an implementation overrides it, this simply calls beginTransaction.
     */
    fun beginTransactionNonExclusive() = beginTransaction()

    val isOpen: Boolean

    fun endTransaction()

    @Throws(SQLException::class)
    fun execSQL(sql: String)

    @Throws(SQLException::class)
    fun execSQLWithArgs(bindArgs: Array<Any>)

    fun inTransaction(): Boolean

    fun isDbLockedByCurrentThread(): Boolean

    fun needUpgrade(): Boolean

    fun query(query: SqlQuery): Cursor

    fun releaseLock()

    fun setTransactionSuccessful()

    fun updateRows(values: ContentValues, whereArgs: Array<Any?>?): Int

    fun vacuum()

    fun compileStatement(sql: String): SqliteStatement
}
