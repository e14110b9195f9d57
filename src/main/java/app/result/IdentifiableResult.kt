/*
 * Outcome with a nullable id, which the error, map and unidentified results fix to null.
 */
package app.result

interface IdentifiableResult: Outcome{
    val id: String?
}
