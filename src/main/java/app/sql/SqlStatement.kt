package app.sql

/**
 * A compiled SQL statement behind a wrapper: bind one-based parameters, run it, and reach the
 * wrapped statement ([statement]). The members are those its implementation (the withdraw band
 * analytics consent's members injector, which also wraps a SQLiteStatement) overrides.
 */
interface SqlStatement<T> {
    val statement: T

    fun executeInsert(): Long

    fun simpleQueryForLong(): Long

    fun bindString(indexOneBased: Int, value: String)

    fun bindLong(indexOneBased: Int, value: Long)

    fun clearBindings()

    fun close()

    fun execute()
}
