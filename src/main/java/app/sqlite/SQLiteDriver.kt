/*
 * Opens connections by file name and reports writable unless an implementation overrides
 * isReadOnly.
 */
package app.sqlite

public interface SQLiteDriver {

    public fun open(fileName: String): SQLiteConnection

    public fun isReadOnly(): Boolean = false
}
