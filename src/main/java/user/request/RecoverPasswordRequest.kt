/*
 * Holds the single email string for a password recovery request.
 */
package user.request

data class RecoverPasswordRequest(
    val email: String
)
