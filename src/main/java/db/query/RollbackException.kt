/*
 * Module-internal Throwable type; endTransaction swallows it at the outermost transaction and
 * returns null.
 */
package db.query

internal class RollbackException : Throwable()
