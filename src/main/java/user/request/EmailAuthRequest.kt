/*
 * Bundles an email and password as one value compared field by field.
 */
package user.request

data class EmailAuthRequest(
    val email: String,
    val password: String
)
