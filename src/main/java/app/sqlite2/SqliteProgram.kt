/*
 * Binds values to a compiled statement's parameters by index; bindDouble takes the value before
 * the index.
 */
package app.sqlite2

import java.io.Closeable

interface SqliteProgram : Closeable {

    fun bindBlob(index: Int, value: ByteArray)

    fun bindNull(index: Int)

    fun bindDouble(value: Double, index: Int)

    fun bindString(index: Int, value: String)

    fun bindLong(index: Int, value: Long)
}
