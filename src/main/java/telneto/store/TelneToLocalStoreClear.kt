/*
 * Empties the database held by LocalStore by calling clearAllTables on it.
 */
package telneto.store

suspend fun LocalStore.telneToLocalStoreClear() {
    database.clearAllTables()
}
