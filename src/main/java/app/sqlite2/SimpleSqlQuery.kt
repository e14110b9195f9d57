package app.sqlite2

/**
 * Wraps a fixed SQL string. It has no arguments, so binding does nothing.
 */
class SimpleSqlQuery(@JvmField val query: String) : SqlQuery {

    override val sql: String
        get() = query

    // A plain query has no arguments to bind.
    override fun bindTo(statement: SqliteProgram) = Unit

    class Holder
}
