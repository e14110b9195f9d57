/*
 * Holds a user's session fields and reports complete only when all three strings are non-empty.
 */
package app.user

class UserSession(
    val userId: String,
    val userToken: String,
    val userName: String,
    val isActive: Boolean,
) {
    fun isComplete() = userId.isNotEmpty() && userToken.isNotEmpty() && userName.isNotEmpty()
}
