/*
 * Gives access to a single SqlDatabase handle.
 */
package database

interface DatabaseHolder {
    val os: SqlDatabase
}
