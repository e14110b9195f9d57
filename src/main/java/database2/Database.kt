/*
 * Contract for a closeable database that runs raw statements and queries, runs statements with a
 * row mapper or a binder callback under an optional identifier, and exposes the current
 * transaction if one exists.
 */
package database2

import db.query.Transaction
import storage.QueryArgsBinder
import java.io.Closeable

/**
 * Abstract interface for accessing a database
 */
interface Database: Closeable {
    fun executeQuery(): Optional.Value<*>

    fun execute(vararg statements: String)

    fun executeStatementWithMapper(
        identifier: Int?,
        sql: String,
        mapper: (Cursor2) -> Any?,
        parameters: Int,
        binders: QueryArgsBinder?
    ): Optional.Value<*>

    fun getTransaction(): Transaction?

    fun executeStatement(
        identifier: Int?,
        sql: String,
        binders: ((Binder2) -> Unit)?,
    ): Optional.Value<*>
}
