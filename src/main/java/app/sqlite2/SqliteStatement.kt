/*
 * Adds execution to a bindable program: plain, update/delete returning a count, or insert
 * returning a Long.
 */
package app.sqlite2

interface SqliteStatement : SqliteProgram {

    fun executeUpdateDelete(): Int

    fun execute()

    fun executeInsert(): Long
}
