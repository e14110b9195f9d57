/*
 * Wraps a single hash string in a data class with value equality.
 */
package user.request

data class EmailByHashRequest(
    val hash: String
)
