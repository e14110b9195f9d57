/*
 * Pairs SQL text with a hook that binds its arguments to a compiled program.
 */
package app.sqlite2

interface SqlQuery {

    val sql: String

    fun bindTo(statement: SqliteProgram)
}
