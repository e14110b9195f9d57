package app.sql

/**
 * Starts the text of a statement that a variable-length IN list completes (see SqlInClause).
 */
object SqlStrings {
    fun start(prefix: String): StringBuilder = StringBuilder(prefix)
}
