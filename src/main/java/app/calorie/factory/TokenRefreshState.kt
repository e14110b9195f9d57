/*
 * Refresh outcomes: not yet tried, failed for an expired token, or succeeded with a replacement
 * token.
 */
package app.calorie.factory

sealed interface TokenRefreshState {
    data object Initial : TokenRefreshState

    data class Failed(
        val expiredToken: String,
    ) : TokenRefreshState

    data class Success(
        val expiredToken: String,
        val refreshedToken: String,
    ) : TokenRefreshState
}
