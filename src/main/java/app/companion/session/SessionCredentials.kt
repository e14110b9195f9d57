/*
 * Pairs a token string with an API key string.
 */
package app.companion.session

data class SessionCredentials(
    val token: String,
    val apiKey: String
)
