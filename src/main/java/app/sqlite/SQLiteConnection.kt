/*
 * A closable database connection that compiles SQL into statements.
 */
package app.sqlite

import kotlin.NotImplementedError

public interface SQLiteConnection : AutoCloseable {

    public fun prepare(sql: String): SQLiteStatement

    /**
     * The default throws NotImplementedError, so an implementation must override it before callers
     * can rely on it.
     */
    public fun inTransaction(): Boolean =
        throw NotImplementedError("$this does not implement inTransaction().")
}
