/*
 * Holds a token string and an identifier string together.
 */
package consent2

data class OneTrustConsent(
    val token: String,
    val identifier: String
)
